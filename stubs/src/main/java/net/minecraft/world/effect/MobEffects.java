// Stand-in for Minecraft's MobEffects (not the real class): the vanilla effects the code names, registered into ForgeRegistries.MOB_EFFECTS at class init.
package net.minecraft.world.effect;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public class MobEffects {
    public static final MobEffect f_19596_ = register("speed", MobEffectCategory.BENEFICIAL, 0x7CAFC6);
    public static final MobEffect f_19598_ = register("haste", MobEffectCategory.BENEFICIAL, 0xD9C043);
    public static final MobEffect f_19600_ = register("strength", MobEffectCategory.BENEFICIAL, 0x932423);
    public static final MobEffect f_19605_ = register("regeneration", MobEffectCategory.BENEFICIAL, 0xCD5CAB);
    public static final MobEffect f_19606_ = register("resistance", MobEffectCategory.BENEFICIAL, 0x99453A);
    public static final MobEffect f_19607_ = register("fire_resistance", MobEffectCategory.BENEFICIAL, 0xE49A3A);
    public static final MobEffect f_19611_ = register("night_vision", MobEffectCategory.BENEFICIAL, 0x1F1FA1);
    public static final MobEffect f_19621_ = register("luck", MobEffectCategory.BENEFICIAL, 0x339900);
    public static final MobEffect f_19592_ = register("conduit_power", MobEffectCategory.BENEFICIAL, 0x1DC2D1);

    /**
     * Each effect is a plain MobEffect with no attribute modifiers, whereas in the game speed,
     * haste and strength also change attributes.
     */
    private static MobEffect register(String path, MobEffectCategory category, int color) {
        MobEffect effect = new MobEffect(category, color);
        ForgeRegistry.of(Registry.MOB_EFFECT_REGISTRY).register(new ResourceLocation("minecraft", path), effect);
        return effect;
    }
}
