// Stand-in for Minecraft's DoublePlantBlock (not the real class): a two-block plant whose halves keep each other.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * Unlike Minecraft, no playerWillDestroy keeps the lower half from dropping when the upper half is
 * broken in creative, no getSeed gives both halves one model seed, and there is no static placeAt.
 */
public class DoublePlantBlock extends BushBlock {
    public static final EnumProperty<DoubleBlockHalf> f_52858_ = BlockStateProperties.f_61401_;

    public DoublePlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_52858_, DoubleBlockHalf.LOWER));
    }

    // updateShape: a half whose other half is gone turns to air; a lower half that cannot stand too
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
                              BlockPos pos, BlockPos neighborPos) {
        DoubleBlockHalf half = state.m_61143_(f_52858_);
        if (direction.m_122434_() != Direction.Axis.Y || (half == DoubleBlockHalf.LOWER) != (direction == Direction.UP)
                || neighborState.m_60713_(this) && neighborState.m_61143_(f_52858_) != half) {
            return half == DoubleBlockHalf.LOWER && direction == Direction.DOWN && !state.m_60710_(level, pos)
                    ? Blocks.f_50016_.m_49966_()
                    : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
        }
        return Blocks.f_50016_.m_49966_();
    }

    // getStateForPlacement: only with room for the upper half
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        Level level = context.m_43725_();
        return pos.m_123342_() < level.m_151558_() - 1 && level.m_8055_(pos.m_7494_()).m_60629_(context)
                ? super.m_5573_(context) : null;
    }

    // setPlacedBy: puts the upper half
    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        BlockPos above = pos.m_7494_();
        level.m_7731_(above, m_182453_(level, above, this.m_49966_().m_61124_(f_52858_, DoubleBlockHalf.UPPER)), 3);
    }

    // canSurvive: the upper half needs its lower half below
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        if (state.m_61143_(f_52858_) != DoubleBlockHalf.UPPER) {
            return super.m_7898_(state, level, pos);
        }
        BlockState below = level.m_8055_(pos.m_7495_());
        if (state.m_60734_() != this) {
            return super.m_7898_(state, level, pos);
        }
        return below.m_60713_(this) && below.m_61143_(f_52858_) == DoubleBlockHalf.LOWER;
    }

    // copyWaterloggedFrom
    public static BlockState m_182453_(LevelReader level, BlockPos pos, BlockState state) {
        return state.m_61138_(BlockStateProperties.f_61362_)
                ? state.m_61124_(BlockStateProperties.f_61362_, level.m_46801_(pos)) : state;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52858_);
    }
}
