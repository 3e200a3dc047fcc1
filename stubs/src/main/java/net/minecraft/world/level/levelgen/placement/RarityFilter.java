// Stand-in for Minecraft's RarityFilter (not the real class): passes once in `chance` on average.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class RarityFilter extends PlacementFilter {
    private final int chance;

    private RarityFilter(int chance) {
        this.chance = chance;
    }

    // onAverageOnceEvery(int)
    public static RarityFilter m_191900_(int chance) {
        return new RarityFilter(chance);
    }

    @Override
    protected boolean shouldPlace(PlacementContext context, RandomSource random, BlockPos pos) {
        return random.m_188501_() < 1.0F / chance;
    }
}
