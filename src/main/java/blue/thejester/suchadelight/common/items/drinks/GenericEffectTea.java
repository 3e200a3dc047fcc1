/*
 * Applies an effect when the drink is finished, then returns whatever DrinkableItem's own
 * finishing gives. The supplier is called again on each drink, and only when the level is not
 * client side, so each drinker gets the instance that call makes.
 */
package blue.thejester.suchadelight.common.items.drinks;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import vectorwing.farmersdelight.common.item.DrinkableItem;

/**
 * A tea that, drunk, gives a fresh instance of the effect its supplier makes.
 */
public class GenericEffectTea extends DrinkableItem {
    private final Supplier<MobEffectInstance> effect;

    public GenericEffectTea(Properties properties, Supplier<MobEffectInstance> effect) {
        super(properties);
        this.effect = effect;
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity consumer) {
        if (!level.f_46443_) {
            consumer.m_7292_(effect.get());
        }
        return super.m_5922_(stack, level, consumer);
    }
}
