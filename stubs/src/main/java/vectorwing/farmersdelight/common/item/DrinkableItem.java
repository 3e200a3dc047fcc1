// Stand-in for Farmer's Delight's DrinkableItem (not the real class): a consumable that is drunk, food or not; like ConsumableItem it feeds and hands back its container.
package vectorwing.farmersdelight.common.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class DrinkableItem extends ConsumableItem {
    public DrinkableItem(Properties properties) {
        super(properties);
    }

    public DrinkableItem(Properties properties, boolean hasFoodEffectTooltip) {
        super(properties, hasFoodEffectTooltip);
    }

    // getUseAnimation
    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    // getUseDuration: 32 ticks, food or not
    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    // use: starts drinking; a food only when the player can eat it
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        if (m_41472_() && !player.m_36391_(m_41473_().m_38747_())) {
            return InteractionResultHolder.m_19100_(held);
        }
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(held);
    }
}
