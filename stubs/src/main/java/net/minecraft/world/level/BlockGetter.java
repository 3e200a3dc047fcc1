// Stand-in for Minecraft's BlockGetter (not the real class): reads block states, block entities and fluids by position.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public interface BlockGetter {
    // getBlockEntity
    BlockEntity m_7702_(BlockPos pos);

    // getBlockState
    BlockState m_8055_(BlockPos pos);

    // getFluidState
    default FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    // getMaxBuildHeight
    default int m_151558_() {
        // Fixed here; Minecraft's depends on the dimension.
        return 320;
    }

    // getMinBuildHeight
    default int m_141937_() {
        return -64;
    }
}
