// Stand-in for Minecraft's AbstractTreeGrower (not the real class): turns a sapling into the tree of its configured feature.
package net.minecraft.world.level.block.grower;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public abstract class AbstractTreeGrower {
    // getConfiguredFeature
    protected abstract Holder<? extends ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers);

    // growTree: the sapling is cleared, the feature placed there; if it fails the sapling is put back
    public boolean m_213817_(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state,
                             RandomSource random) {
        // hasFlowers is always false here. Vanilla checks for flowers near the sapling.
        Holder<? extends ConfiguredFeature<?, ?>> holder = this.m_213888_(random, false);
        if (holder == null) {
            return false;
        }
        ConfiguredFeature<?, ?> feature = holder.m_203334_();
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 4);
        if (feature.m_224953_(level, generator, random, pos)) {
            return true;
        }
        level.m_7731_(pos, state, 4);
        return false;
    }
}
