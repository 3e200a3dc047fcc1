// Stand-in for Minecraft's InSquarePlacement (not the real class): moves the position 0-15 blocks along x and z.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class InSquarePlacement extends PlacementModifier {
    private static final InSquarePlacement INSTANCE = new InSquarePlacement();

    // spread()
    public static InSquarePlacement m_191715_() {
        return INSTANCE;
    }

    @Override
    public Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos) {
        int dx = random.m_188503_(16);
        int dz = random.m_188503_(16);
        return Stream.of(pos.m_142082_(dx, 0, dz));
    }
}
