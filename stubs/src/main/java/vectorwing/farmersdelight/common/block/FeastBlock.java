// Stand-in for Farmer's Delight's FeastBlock (not the real class): a placed meal that hands out servings into their container, with leftovers at the end.
package vectorwing.farmersdelight.common.block;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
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

/**
 * Unlike Farmer's Delight's feast, this stub has no shape of its own and no check on the block
 * below it.
 */
public class FeastBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final IntegerProperty SERVINGS = IntegerProperty.m_61631_("servings", 0, 4);

    public final Supplier<Item> servingItem;
    public final boolean hasLeftovers;

    public FeastBlock(Properties properties, Supplier<Item> servingItem, boolean hasLeftovers) {
        super(properties);
        this.servingItem = servingItem;
        this.hasLeftovers = hasLeftovers;
        m_49959_(m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(getServingsProperty(), getMaxServings()));
    }

    public IntegerProperty getServingsProperty() {
        return SERVINGS;
    }

    public int getMaxServings() {
        return 4;
    }

    public ItemStack getServingItem(BlockState state) {
        return new ItemStack(servingItem.get());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, SERVINGS);
    }

    // getStateForPlacement: facing the player, full
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    // use: with the serving's container in hand, one serving goes to the player; an empty feast with leftovers is cleared
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        int servings = state.m_61143_(getServingsProperty());
        if (servings == 0) {
            level.m_46961_(pos, true);
            return InteractionResult.SUCCESS;
        }
        ItemStack serving = getServingItem(state);
        ItemStack container = serving.getCraftingRemainingItem();
        ItemStack held = player.m_21120_(hand);
        if (!container.m_41619_() && !held.m_150930_(container.m_41720_())) {
            player.m_5661_(Component.m_237115_("farmersdelight.block.feast.use_container"), true);
            return InteractionResult.CONSUME;
        }
        int left = servings - 1;
        if (left == 0 && !hasLeftovers) {
            level.m_7471_(pos, false);
        } else {
            level.m_7731_(pos, state.m_61124_(getServingsProperty(), left), 3);
        }
        if (!container.m_41619_()) {
            // The container is used up even in creative mode, and no sound plays; Farmer's Delight
            // keeps the container in creative mode and plays a sound.
            held.m_41774_(1);
        }
        if (!player.m_150109_().m_36054_(serving)) {
            player.m_36176_(serving, false);
        }
        return InteractionResult.SUCCESS;
    }
}
