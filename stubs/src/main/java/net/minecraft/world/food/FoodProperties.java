// Stand-in for Minecraft's FoodProperties (not the real class): nutrition, saturation, flags and the effects (with chances) a food gives.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean canAlwaysEat;
    private final boolean fastFood;
    private final List<EffectChance> effects;

    private FoodProperties(int nutrition, float saturationModifier, boolean canAlwaysEat, boolean fastFood, List<EffectChance> effects) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
        this.canAlwaysEat = canAlwaysEat;
        this.fastFood = fastFood;
        this.effects = List.copyOf(effects);
    }

    // getNutrition
    public int m_38744_() {
        return nutrition;
    }

    // getSaturationModifier
    public float m_38745_() {
        return saturationModifier;
    }

    // canAlwaysEat
    public boolean m_38747_() {
        return canAlwaysEat;
    }

    // isFastFood
    public boolean m_38748_() {
        return fastFood;
    }

    // The effects with their chances; a fresh instance comes from each supplier on every meal.
    public List<EffectChance> effects() {
        return effects;
    }

    public record EffectChance(Supplier<MobEffectInstance> effect, float probability) {
    }

    // Stand-in for Minecraft's FoodProperties.Builder.
    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean canAlwaysEat;
        private boolean fastFood;
        private final List<EffectChance> effects = new ArrayList<>();

        // nutrition
        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        // saturationMod
        public Builder m_38758_(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        // alwaysEat
        public Builder m_38765_() {
            this.canAlwaysEat = true;
            return this;
        }

        // fast
        public Builder m_38766_() {
            this.fastFood = true;
            return this;
        }

        // Forge: an effect made fresh from the supplier, given with the probability
        public Builder effect(Supplier<MobEffectInstance> effect, float probability) {
            effects.add(new EffectChance(effect, probability));
            return this;
        }

        // build
        public FoodProperties m_38767_() {
            return new FoodProperties(nutrition, saturationModifier, canAlwaysEat, fastFood, effects);
        }
    }
}
