// Stand-in for Minecraft's MobEffect (not the real class): an effect type with its category and colour.
package net.minecraft.world.effect;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    public MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistry.of(Registry.MOB_EFFECT_REGISTRY).getKey(this);
        return id == null ? "unregistered_effect" : id.toString();
    }
}
