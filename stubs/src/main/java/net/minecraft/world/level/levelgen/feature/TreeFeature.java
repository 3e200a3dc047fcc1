// Stand-in for Minecraft's TreeFeature (not the real class): checks the tree's free space, then places trunk and foliage as configured.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class TreeFeature extends Feature<TreeConfiguration> {
    public TreeFeature() {
        super(null);
    }

    // Air, leaves or a replaceable block: a tree may put a block there.
    public static boolean validTreePos(LevelAccessor level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_60795_() || state.m_204336_(BlockTags.f_13035_) || state.m_60767_().m_76336_();
    }

    private static boolean isFree(LevelAccessor level, BlockPos pos) {
        return validTreePos(level, pos) || level.m_8055_(pos).m_204336_(BlockTags.f_13106_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<TreeConfiguration> context) {
        TreeConfiguration config = context.m_159778_();
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();
        int height = config.trunkPlacer.getTreeHeight(random);
        // Any blocked spot fails the whole tree, while the game's class checks build height limits
        // and may shorten the tree.
        for (int y = 0; y <= height + 1; ++y) {
            int r = config.minimumSize.getSizeAtHeight(height, y);
            for (int dx = -r; dx <= r; ++dx) {
                for (int dz = -r; dz <= r; ++dz) {
                    if (!isFree(level, origin.m_142082_(dx, y, dz))) {
                        return false;
                    }
                }
            }
        }
        BlockPos top = config.trunkPlacer.placeTrunk(level, random, height, origin, config);
        // No tree decorators run after the foliage, unlike in the game's class.
        config.foliagePlacer.createFoliage(level, random, config, top);
        // The leaves get their distance to the logs (one step a pass), as the game's tree placement gives them.
        for (int pass = 0; pass < LeavesBlock.f_153563_; ++pass) {
            for (int y = origin.m_123342_(); y <= top.m_123342_() + 4; ++y) {
                for (int dx = -7; dx <= 7; ++dx) {
                    for (int dz = -7; dz <= 7; ++dz) {
                        BlockPos pos = new BlockPos(top.m_123341_() + dx, y, top.m_123343_() + dz);
                        BlockState state = level.m_8055_(pos);
                        if (state.m_60734_() instanceof LeavesBlock) {
                            level.m_7731_(pos, state.m_60728_(Direction.UP, level.m_8055_(pos.m_7494_()), level, pos, pos.m_7494_()), 19);
                        }
                    }
                }
            }
        }
        return true;
    }
}
