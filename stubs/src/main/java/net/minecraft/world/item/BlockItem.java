// Stand-in for Minecraft's BlockItem (not the real class): an item that places its block where it is used.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        f_41373_.put(block, this);
    }

    // useOn
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        return m_40576_(new BlockPlaceContext(context));
    }

    // place: the block's placement state, if it may stand there, is set and told it was placed; one item is used
    public InteractionResult m_40576_(BlockPlaceContext context) {
        if (!context.m_7059_()) {
            return InteractionResult.FAIL;
        }
        BlockState state = m_5965_(context);
        if (state == null || !m_40610_(context, state)) {
            return InteractionResult.FAIL;
        }
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        if (!level.m_7731_(pos, state, 11)) {
            return InteractionResult.FAIL;
        }
        BlockState placed = level.m_8055_(pos);
        Player player = context.m_43723_();
        ItemStack stack = context.m_43722_();
        placed.m_60734_().m_6402_(level, pos, placed, player, stack);
        // One item is used even by a creative player, whose stack Minecraft leaves whole.
        stack.m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    // getPlacementState
    protected BlockState m_5965_(BlockPlaceContext context) {
        return block.m_5573_(context);
    }

    // canPlace: the state survives at the position
    protected boolean m_40610_(BlockPlaceContext context, BlockState state) {
        return state.m_60710_(context.m_43725_(), context.m_8083_());
    }
}
