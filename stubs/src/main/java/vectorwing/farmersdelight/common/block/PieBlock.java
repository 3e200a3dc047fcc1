// Stand-in for Farmer's Delight's PieBlock (not the real class): a placed pie that gives a slice per use and is gone after the last.
package vectorwing.farmersdelight.common.block;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class PieBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final IntegerProperty BITES = IntegerProperty.m_61631_("bites", 0, 3);

    public final Supplier<Item> pieSlice;

    public PieBlock(Properties properties, Supplier<Item> pieSlice) {
        super(properties);
        this.pieSlice = pieSlice;
        m_49959_(m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(BITES, 0));
    }

    public ItemStack getPieSliceItem() {
        return new ItemStack(pieSlice.get());
    }

    /** Slices in a whole pie: one per bite value. */
    public int getMaxBites() {
        return 4;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, BITES);
    }

    // getStateForPlacement: facing the player, whole
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    // use: one slice to the player; the last slice removes the pie
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Every use cuts a slice here; Farmer's Delight cuts only with a knife and otherwise eats
        // a bite.
        int bites = state.m_61143_(BITES);
        if (bites + 1 < getMaxBites()) {
            level.m_7731_(pos, state.m_61124_(BITES, bites + 1), 3);
        } else {
            level.m_7471_(pos, false);
        }
        ItemStack slice = getPieSliceItem();
        if (!player.m_150109_().m_36054_(slice)) {
            player.m_36176_(slice, false);
        }
        return InteractionResult.SUCCESS;
    }
}
