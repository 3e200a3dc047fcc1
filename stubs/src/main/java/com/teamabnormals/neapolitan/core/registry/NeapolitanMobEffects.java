// Stand-in for Neapolitan's NeapolitanMobEffects (not the real class): the Berserking and Sugar Rush effects, registered under neapolitan.
package com.teamabnormals.neapolitan.core.registry;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NeapolitanMobEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "neapolitan");

    /**
     * Bare effects with no behaviour here, unlike Neapolitan's, which act on whoever has them.
     */
    public static final RegistryObject<MobEffect> BERSERKING = MOB_EFFECTS.register("berserking",
            () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xC43A3A) {});
    public static final RegistryObject<MobEffect> SUGAR_RUSH = MOB_EFFECTS.register("sugar_rush",
            () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xF2BD5B) {});
}
