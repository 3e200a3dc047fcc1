// Stand-in for Minecraft's Heightmap (not the real class): only its Types, each a test for the block that counts as the surface.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE(state -> !state.m_60795_()),
        MOTION_BLOCKING(state -> state.m_60767_().m_76333_() || !state.m_60819_().m_76178_()),
        OCEAN_FLOOR(state -> state.m_60767_().m_76333_());

        private final Predicate<BlockState> opaque;

        Types(Predicate<BlockState> opaque) {
            this.opaque = opaque;
        }

        public Predicate<BlockState> isOpaque() {
            return opaque;
        }
    }
}
