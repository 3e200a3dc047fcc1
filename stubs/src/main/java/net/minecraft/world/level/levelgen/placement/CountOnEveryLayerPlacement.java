// Stand-in for Minecraft's CountOnEveryLayerPlacement (not the real class): `count` spots in the 16x16 square on each floor (a block with air above), top floor first, until a layer finds none.
package net.minecraft.world.level.levelgen.placement;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public class CountOnEveryLayerPlacement extends PlacementModifier {
    private final int count;

    private CountOnEveryLayerPlacement(int count) {
        this.count = count;
    }

    // of(int)
    public static CountOnEveryLayerPlacement m_191604_(int count) {
        return new CountOnEveryLayerPlacement(count);
    }

    @Override
    public Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos) {
        List<BlockPos> found = new ArrayList<>();
        boolean any;
        int layer = 0;
        do {
            any = false;
            for (int i = 0; i < count; ++i) {
                int x = pos.m_123341_() + random.m_188503_(16);
                int z = pos.m_123343_() + random.m_188503_(16);
                int top = context.getHeight(Heightmap.Types.MOTION_BLOCKING, x, z);
                int y = floorY(context, x, top, z, layer);
                if (y != Integer.MAX_VALUE) {
                    found.add(new BlockPos(x, y, z));
                    any = true;
                }
            }
            ++layer;
        } while (any);
        return found.stream();
    }

    // The y just above the layer-th floor found going down from `top`, or MAX_VALUE.
    private static int floorY(PlacementContext context, int x, int top, int z, int layer) {
        int seen = 0;
        BlockState above = context.getLevel().m_8055_(new BlockPos(x, top, z));
        for (int y = top; y > context.getMinBuildHeight(); --y) {
            BlockState state = context.getLevel().m_8055_(new BlockPos(x, y - 1, z));
            // Minecraft also treats water and lava as empty and skips bedrock floors; this stub
            // counts only air.
            if (!state.m_60795_() && above.m_60795_()) {
                if (seen == layer) {
                    return y;
                }
                ++seen;
            }
            above = state;
        }
        return Integer.MAX_VALUE;
    }
}
