// Stand-in for Minecraft's HugeFungusFeature (not the real class): on its base block, a stem and a layered hat of the configured states, with decoration in the hat.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class HugeFungusFeature extends Feature<HugeFungusConfiguration> {
    public HugeFungusFeature() {
        super(null);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<HugeFungusConfiguration> context) {
        HugeFungusConfiguration config = context.m_159778_();
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        RandomSource random = context.m_225041_();
        if (!level.m_8055_(origin.m_7495_()).m_60713_(config.validBaseState.m_60734_())) {
            return false;
        }
        int height = random.m_216332_(4, 13);
        if (random.m_188503_(12) == 0) {
            height *= 2;
        }
        if (!config.planted && origin.m_123342_() + height + 1 >= context.m_159775_().m_6331_()) {
            return false;
        }
        boolean huge = !config.planted && random.m_188501_() < 0.06F;
        level.m_7731_(origin, Blocks.f_50016_.m_49966_(), 4);
        placeStem(level, random, config, origin, height, huge);
        placeHat(level, random, config, origin, height, huge);
        return true;
    }

    private static boolean isReplaceable(WorldGenLevel level, BlockPos pos, boolean stem) {
        Material material = level.m_8055_(pos).m_60767_();
        return material.m_76336_() || stem && material == Material.f_76300_;
    }

    private void placeStem(WorldGenLevel level, RandomSource random, HugeFungusConfiguration config, BlockPos origin, int height, boolean huge) {
        int r = huge ? 1 : 0;
        for (int dx = -r; dx <= r; ++dx) {
            for (int dz = -r; dz <= r; ++dz) {
                boolean corner = huge && Math.abs(dx) == r && Math.abs(dz) == r;
                for (int y = 0; y < height; ++y) {
                    BlockPos pos = origin.m_142082_(dx, y, dz);
                    if (isReplaceable(level, pos, true) && (!corner || random.m_188501_() < 0.1F)) {
                        m_5974_(level, pos, config.stemState);
                    }
                }
            }
        }
    }

    private void placeHat(WorldGenLevel level, RandomSource random, HugeFungusConfiguration config, BlockPos origin, int height, boolean huge) {
        int hatHeight = Math.min(random.m_188503_(1 + height / 3) + 5, height);
        int start = height - hatHeight;
        for (int y = start; y <= height; ++y) {
            int r = y < height - random.m_188503_(3) ? 2 : 1;
            if (hatHeight > 8 && y < start + 4) {
                r = 3;
            }
            if (huge) {
                ++r;
            }
            for (int dx = -r; dx <= r; ++dx) {
                for (int dz = -r; dz <= r; ++dz) {
                    boolean rimX = dx == -r || dx == r;
                    boolean rimZ = dz == -r || dz == r;
                    boolean inside = !rimX && !rimZ && y != height;
                    BlockPos pos = origin.m_142082_(dx, y, dz);
                    if (!isReplaceable(level, pos, false)) {
                        continue;
                    }
                    if (y < start + 3) {
                        // The open bottom layers: strands of hat hanging from the rim.
                        if (!inside && (level.m_8055_(pos.m_7495_()).m_60713_(config.hatState.m_60734_()) || random.m_188501_() < 0.15F)) {
                            m_5974_(level, pos, config.hatState);
                        }
                    } else if (inside) {
                        placeHatBlock(level, random, config, pos, 0.1F, 0.2F);
                    } else if (rimX && rimZ) {
                        placeHatBlock(level, random, config, pos, 0.01F, 0.7F);
                    } else {
                        placeHatBlock(level, random, config, pos, 0.0005F, 0.98F);
                    }
                }
            }
        }
    }

    private void placeHatBlock(WorldGenLevel level, RandomSource random, HugeFungusConfiguration config, BlockPos pos, float decorChance, float hatChance) {
        if (random.m_188501_() < decorChance) {
            m_5974_(level, pos, config.decorState);
        } else if (random.m_188501_() < hatChance) {
            m_5974_(level, pos, config.hatState);
        }
    }
}
