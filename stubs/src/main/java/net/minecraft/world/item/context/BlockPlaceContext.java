// Stand-in for Minecraft's BlockPlaceContext (not the real class): where a block would be placed: the clicked block if replaceable, else its neighbour on the clicked face.
package net.minecraft.world.item.context;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    protected boolean replaceClicked = true;

    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this(player.f_19853_, player, hand, stack, hit);
    }

    public BlockPlaceContext(UseOnContext context) {
        this(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_43718_());
    }

    public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        super(level, player, hand, stack, hit);
        this.relativePos = hit.m_82425_().m_121945_(hit.m_82434_());
        this.replaceClicked = level.m_8055_(hit.m_82425_()).m_60629_(this);
    }

    // getClickedPos
    @Override
    public BlockPos m_8083_() {
        return replaceClicked ? super.m_8083_() : relativePos;
    }

    // canPlace: the target position holds a replaceable block
    public boolean m_7059_() {
        return replaceClicked || m_43725_().m_8055_(m_8083_()).m_60629_(this);
    }

    // getNearestLookingDirections: the facing first, then its sides, up/down and behind; when placing
    // against a block, the direction towards that block comes first
    public Direction[] m_6232_() {
        // Unlike Minecraft, which ranks all six by the player's exact pitch and yaw, this order is
        // fixed, with the horizontal facing always first.
        Direction facing = m_8125_();
        boolean lookingDown = m_43723_() == null || m_43723_().m_146909_() >= 0;
        List<Direction> order = new ArrayList<>(List.of(facing,
                lookingDown ? Direction.DOWN : Direction.UP,
                facing.m_122427_(), facing.m_122428_(),
                lookingDown ? Direction.UP : Direction.DOWN,
                facing.m_122424_()));
        if (!replaceClicked) {
            Direction towardsClicked = m_43719_().m_122424_();
            order.remove(towardsClicked);
            order.add(0, towardsClicked);
        }
        return order.toArray(new Direction[0]);
    }
}
