// Stand-in for Farmer's Delight's ConsumableItem (not the real class): a food that, once eaten, hands back its container (its crafting remainder).
package vectorwing.farmersdelight.common.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ConsumableItem extends Item {
    // Whether the tooltip lists the food's effects (kept; tooltips are not drawn by the stand-in).
    public final boolean hasFoodEffectTooltip;

    public ConsumableItem(Properties properties) {
        this(properties, false);
    }

    public ConsumableItem(Properties properties, boolean hasFoodEffectTooltip) {
        super(properties);
        this.hasFoodEffectTooltip = hasFoodEffectTooltip;
    }

    /** Extra effect of consuming, on the server side; nothing by default. */
    public void affectConsumer(ItemStack stack, Level level, LivingEntity consumer) {
    }

    // finishUsingItem: eats (food and its effects) or, for a non-food, uses one up; then hands back the container
    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity consumer) {
        ItemStack container = stack.getCraftingRemainingItem();
        if (!level.f_46443_) {
            affectConsumer(stack, level, consumer);
        }
        if (m_41472_()) {
            super.m_5922_(stack, level, consumer);
        } else {
            // A non-food is used up even by a creative player, unlike Farmer's Delight, which
            // leaves a creative player's stack as it is.
            stack.m_41774_(1);
        }
        if (container.m_41619_()) {
            return stack;
        }
        if (stack.m_41619_()) {
            return container;
        }
        if (consumer instanceof Player player && !player.m_150109_().m_36054_(container)) {
            player.m_36176_(container, false);
        }
        return stack;
    }
}
