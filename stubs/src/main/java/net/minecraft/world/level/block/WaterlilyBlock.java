// Stand-in for Minecraft's WaterlilyBlock (not the real class): a pad that stays on still water with nothing fluid above.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WaterlilyBlock extends BushBlock {
    protected static final VoxelShape f_58159_ = Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 1.5D, 15.0D);

    public WaterlilyBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_58159_;
    }

    // mayPlaceOn: water below, no fluid above it
    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        // Only the fluid is checked here. Vanilla also accepts an ice block below.
        return level.m_6425_(pos).m_76152_() == Fluids.f_76193_
                && level.m_6425_(pos.m_7494_()).m_76152_() == Fluids.f_76191_;
    }
}
