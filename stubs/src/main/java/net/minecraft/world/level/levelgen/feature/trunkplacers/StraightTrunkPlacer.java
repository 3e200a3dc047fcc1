// Stand-in for Minecraft's StraightTrunkPlacer (not the real class): a single straight column of logs.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class StraightTrunkPlacer extends TrunkPlacer {
    public StraightTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    @Override
    public BlockPos placeTrunk(WorldGenLevel level, RandomSource random, int height, BlockPos origin, TreeConfiguration config) {
        // Puts no dirt under the trunk, unlike the game's placer, which does.
        for (int i = 0; i < height; ++i) {
            placeLog(level, random, origin.m_6630_(i), config);
        }
        return origin.m_6630_(height);
    }
}
