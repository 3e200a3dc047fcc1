// Stand-in for Minecraft's FoliagePlacer (not the real class): places rows of leaves around the top of a trunk.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public abstract class FoliagePlacer {
    protected final IntProvider radius;
    protected final IntProvider offset;

    public FoliagePlacer(IntProvider radius, IntProvider offset) {
        this.radius = radius;
        this.offset = offset;
    }

    public void createFoliage(WorldGenLevel level, RandomSource random, TreeConfiguration config, BlockPos attachment) {
        createFoliage(level, random, config, attachment, radius.m_214085_(random), offset.m_214085_(random));
    }

    protected abstract void createFoliage(WorldGenLevel level, RandomSource random, TreeConfiguration config, BlockPos attachment,
                                          int foliageRadius, int offset);

    protected abstract boolean shouldSkipLocation(RandomSource random, int dx, int y, int dz, int range);

    protected void placeLeavesRow(WorldGenLevel level, RandomSource random, TreeConfiguration config, BlockPos center, int range, int y) {
        for (int dx = -range; dx <= range; ++dx) {
            for (int dz = -range; dz <= range; ++dz) {
                if (!shouldSkipLocation(random, Math.abs(dx), y, Math.abs(dz), range)) {
                    BlockPos pos = center.m_142082_(dx, y, dz);
                    if (TreeFeature.validTreePos(level, pos)) {
                        // Sets the provider's state as it is, while the game's placer also sets a
                        // leaf's waterlogged flag from the water at that spot.
                        level.m_7731_(pos, config.foliageProvider.m_213972_(random, pos), 19);
                    }
                }
            }
        }
    }
}
