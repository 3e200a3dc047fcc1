// Stand-in for Minecraft's Registry (not the real class): only the registry keys; entries live in Forge's stand-in registries.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public abstract class Registry<T> {
    // Keys the project names by SRG.
    public static final ResourceKey<Registry<net.minecraft.world.level.block.Block>> f_122901_ = key("block");
    public static final ResourceKey<Registry<net.minecraft.world.item.Item>> f_122904_ = key("item");
    public static final ResourceKey<Registry<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?>>> f_122881_ = key("worldgen/configured_feature");
    public static final ResourceKey<Registry<net.minecraft.world.level.levelgen.placement.PlacedFeature>> f_194567_ = key("worldgen/placed_feature");
    // Keys other stand-ins use (vanilla ids, vanilla Mojang names).
    public static final ResourceKey<Registry<net.minecraft.world.level.levelgen.feature.Feature<?>>> FEATURE_REGISTRY = key("worldgen/feature");
    public static final ResourceKey<Registry<net.minecraft.world.item.crafting.RecipeType<?>>> RECIPE_TYPE_REGISTRY = key("recipe_type");
    public static final ResourceKey<Registry<net.minecraft.world.item.crafting.RecipeSerializer<?>>> RECIPE_SERIALIZER_REGISTRY = key("recipe_serializer");
    public static final ResourceKey<Registry<net.minecraft.world.level.block.entity.BlockEntityType<?>>> BLOCK_ENTITY_TYPE_REGISTRY = key("block_entity_type");
    public static final ResourceKey<Registry<net.minecraft.world.effect.MobEffect>> MOB_EFFECT_REGISTRY = key("mob_effect");
    public static final ResourceKey<Registry<net.minecraft.sounds.SoundEvent>> SOUND_EVENT_REGISTRY = key("sound_event");
    public static final ResourceKey<Registry<net.minecraft.world.entity.EntityType<?>>> ENTITY_TYPE_REGISTRY = key("entity_type");

    private static <T> ResourceKey<Registry<T>> key(String id) {
        return ResourceKey.m_135788_(new ResourceLocation(id));
    }
}
