// Stand-in for Minecraft's LivingEntity (not the real class): an entity with health, effects, two hands and item use (eating).
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20.0F;
    private DamageSource lastDamageSource;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private ItemStack mainHand = ItemStack.f_41583_;
    private ItemStack offHand = ItemStack.f_41583_;
    private ItemStack useItem = ItemStack.f_41583_;
    private InteractionHand usedHand;
    private int useItemRemaining;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    // getItemInHand
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
    }

    // setItemInHand
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    // getHealth
    public float m_21223_() {
        return health;
    }

    // getLastDamageSource
    public DamageSource m_21225_() {
        return lastDamageSource;
    }

    // hurt: health goes down by the amount
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Here only health falls; Minecraft also applies armour, invulnerability time and death.
        if (amount <= 0 || health <= 0) {
            return false;
        }
        health = Math.max(0.0F, health - amount);
        lastDamageSource = source;
        return true;
    }

    // addEffect: a stronger or longer instance replaces the current one
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance current = activeEffects.get(instance.m_19544_());
        if (current == null || instance.m_19564_() > current.m_19564_()
                || (instance.m_19564_() == current.m_19564_() && instance.m_19557_() > current.m_19557_())) {
            activeEffects.put(instance.m_19544_(), instance);
            return true;
        }
        return false;
    }

    // getEffect
    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    // removeEffect
    public boolean m_21195_(MobEffect effect) {
        return activeEffects.remove(effect) != null;
    }

    // eat: the food's effects (each with its chance), then one item less
    public ItemStack m_5584_(Level level, ItemStack stack) {
        // There is no eating sound or game event here, unlike Minecraft.
        FoodProperties food = stack.m_41720_().m_41473_();
        if (food != null) {
            if (!level.f_46443_) {
                for (FoodProperties.EffectChance effect : food.effects()) {
                    if (level.f_46441_.m_188501_() < effect.probability()) {
                        m_7292_(effect.effect().get());
                    }
                }
            }
            stack.m_41774_(1);
        }
        return stack;
    }

    // startUsingItem
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && useItem.m_41619_()) {
            useItem = stack;
            usedHand = hand;
            useItemRemaining = stack.m_41779_();
        }
    }

    // isUsingItem
    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    // completeUsingItem: the item finishes (food is eaten) and what it hands back goes into the hand.
    // The stand-in has no ticking, so the host or a test calls this when the use time is up.
    public void m_8095_() {
        // Unlike Minecraft, there is no check that the hand still holds the item.
        if (useItem.m_41619_()) {
            return;
        }
        ItemStack result = useItem.m_41671_(f_19853_, this);
        if (result != useItem) {
            m_21008_(usedHand, result);
        }
        useItem = ItemStack.f_41583_;
        useItemRemaining = 0;
    }
}
