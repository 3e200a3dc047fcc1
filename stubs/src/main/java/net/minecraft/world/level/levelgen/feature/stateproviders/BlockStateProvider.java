// Stand-in for Minecraft's BlockStateProvider (not the real class): always gives the one state it was made with.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockStateProvider {
    private final BlockState state;

    private BlockStateProvider(BlockState state) {
        this.state = state;
    }

    // simple(Block): the block's default state
    public static BlockStateProvider m_191382_(Block block) {
        return new BlockStateProvider(block.m_49966_());
    }

    // getState(RandomSource, BlockPos)
    public BlockState m_213972_(RandomSource random, BlockPos pos) {
        return state;
    }

    public BlockState state() {
        return state;
    }
}
