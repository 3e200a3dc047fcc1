// Stand-in for Minecraft's FoodData (not the real class): a player's food level and saturation.
package net.minecraft.world.food;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    // eat(nutrition, saturationModifier): food capped at 20, saturation at the food level
    public void m_38707_(int nutrition, float saturationModifier) {
        foodLevel = Math.min(nutrition + foodLevel, 20);
        saturationLevel = Math.min(saturationLevel + nutrition * saturationModifier * 2.0F, foodLevel);
    }

    // eat(Item, ItemStack)
    public void m_38712_(Item item, ItemStack stack) {
        if (item.m_41472_()) {
            FoodProperties food = item.m_41473_();
            m_38707_(food.m_38744_(), food.m_38745_());
        }
    }

    // getFoodLevel
    public int m_38702_() {
        return foodLevel;
    }

    // setFoodLevel
    public void m_38705_(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    // getSaturationLevel
    public float m_38722_() {
        return saturationLevel;
    }

    // setSaturation
    public void m_38717_(float saturationLevel) {
        this.saturationLevel = saturationLevel;
    }

    // needsFood
    public boolean m_38721_() {
        return foodLevel < 20;
    }
}
