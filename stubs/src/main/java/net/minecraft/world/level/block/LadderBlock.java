// Stand-in for Minecraft's LadderBlock (not the real class): a ladder facing away from the sturdy block it hangs on.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * Unlike Minecraft's ladder, WATERLOGGED is never set on placement and yields no water, and this
 * class gives no shape by facing.
 */
public class LadderBlock extends Block {
    public static final DirectionProperty f_54337_ = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty f_54338_ = BlockStateProperties.f_61362_;

    public LadderBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54337_, Direction.NORTH).m_61124_(f_54338_, false));
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Direction facing = state.m_61143_(f_54337_);
        BlockPos behind = pos.m_121945_(facing.m_122424_());
        return level.m_8055_(behind).m_60783_(level, behind, facing);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
                              BlockPos pos, BlockPos neighborPos) {
        return direction.m_122424_() == state.m_61143_(f_54337_) && !state.m_60710_(level, pos)
                ? Blocks.f_50016_.m_49966_() : state;
    }

    /**
     * Minecraft refuses a click on the front of an existing ladder unless replacing it; this loop
     * does not.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        for (Direction direction : context.m_6232_()) {
            if (direction.m_122434_().m_122479_()) {
                BlockState state = this.m_49966_().m_61124_(f_54337_, direction.m_122424_());
                if (state.m_60710_(context.m_43725_(), context.m_8083_())) {
                    return state;
                }
            }
        }
        return null;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54337_, f_54338_);
    }
}
