// Stand-in for Minecraft's TrunkPlacer (not the real class): a trunk height drawn from a base and two random parts.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public abstract class TrunkPlacer {
    protected final int baseHeight;
    protected final int heightRandA;
    protected final int heightRandB;

    public TrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        this.baseHeight = baseHeight;
        this.heightRandA = heightRandA;
        this.heightRandB = heightRandB;
    }

    public int getTreeHeight(RandomSource random) {
        return baseHeight + random.m_188503_(heightRandA + 1) + random.m_188503_(heightRandB + 1);
    }

    // Places the trunk and returns where the foliage goes.
    public abstract BlockPos placeTrunk(WorldGenLevel level, RandomSource random, int height, BlockPos origin, TreeConfiguration config);

    protected void placeLog(WorldGenLevel level, RandomSource random, BlockPos pos, TreeConfiguration config) {
        if (TreeFeature.validTreePos(level, pos)) {
            level.m_7731_(pos, config.trunkProvider.m_213972_(random, pos), 19);
        }
    }
}
