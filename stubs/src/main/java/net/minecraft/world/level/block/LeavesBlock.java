// Stand-in for Minecraft's LeavesBlock (not the real class): leaves that know their distance to a log and decay when too far.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LeavesBlock extends Block {
    public static final int f_153563_ = 7;
    public static final IntegerProperty f_54418_ = BlockStateProperties.f_61414_;
    public static final BooleanProperty f_54419_ = BlockStateProperties.f_61447_;
    public static final BooleanProperty f_221367_ = BlockStateProperties.f_61362_;

    public LeavesBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54418_, 7).m_61124_(f_54419_, false)
                .m_61124_(f_221367_, false));
    }

    // isRandomlyTicking: only leaves that will decay
    @Override
    public boolean m_6724_(BlockState state) {
        return state.m_61143_(f_54418_) == 7 && !state.m_61143_(f_54419_);
    }

    // randomTick: leaves too far from a log drop and go
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!state.m_61143_(f_54419_) && state.m_61143_(f_54418_) == 7) {
            m_49950_(state, level, pos);
            level.m_7471_(pos, false);
        }
    }

    // tick: recompute the distance
    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        level.m_7731_(pos, m_54435_(state, level, pos), 3);
    }

    // updateShape: the distance follows the neighbours right away (no scheduled ticks here)
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
                              BlockPos pos, BlockPos neighborPos) {
        return m_54435_(state, level, pos);
    }

    // updateDistance: one more than the nearest neighbour's (a log is 0), at most 7
    private static BlockState m_54435_(BlockState state, LevelAccessor level, BlockPos pos) {
        int distance = 7;
        for (Direction direction : Direction.values()) {
            distance = Math.min(distance, m_54463_(level.m_8055_(pos.m_121945_(direction))) + 1);
            if (distance == 1) {
                break;
            }
        }
        return state.m_61124_(f_54418_, distance);
    }

    // getDistanceAt
    private static int m_54463_(BlockState neighbor) {
        if (neighbor.m_204336_(BlockTags.f_13106_)) {
            return 0;
        }
        return neighbor.m_60734_() instanceof LeavesBlock ? neighbor.m_61143_(f_54418_) : 7;
    }

    // getStateForPlacement: placed leaves never decay
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // f_221367_ stays false on placement, even in water. Vanilla sets it from the water at the
        // clicked spot.
        return m_54435_(this.m_49966_().m_61124_(f_54419_, true), context.m_43725_(), context.m_8083_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54418_, f_54419_, f_221367_);
    }
}
