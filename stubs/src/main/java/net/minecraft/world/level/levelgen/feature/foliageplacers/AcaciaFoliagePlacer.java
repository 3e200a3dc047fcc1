// Stand-in for Minecraft's AcaciaFoliagePlacer (not the real class): a wide flat layer with a narrower one on top.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class AcaciaFoliagePlacer extends FoliagePlacer {
    public AcaciaFoliagePlacer(IntProvider radius, IntProvider offset) {
        super(radius, offset);
    }

    @Override
    protected void createFoliage(WorldGenLevel level, RandomSource random, TreeConfiguration config, BlockPos attachment,
                                 int foliageRadius, int offset) {
        BlockPos center = attachment.m_6630_(offset);
        placeLeavesRow(level, random, config, center, foliageRadius, -1);
        placeLeavesRow(level, random, config, center, foliageRadius - 1, 0);
    }

    @Override
    protected boolean shouldSkipLocation(RandomSource random, int dx, int y, int dz, int range) {
        if (y == 0) {
            return (dx > 1 || dz > 1) && dx != 0 && dz != 0;
        }
        return dx == range && dz == range && range > 0;
    }
}
