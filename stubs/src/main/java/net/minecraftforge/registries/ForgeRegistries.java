// Stand-in for Forge's ForgeRegistries (not the real class): the registries by key, each one ForgeRegistry.of(key).
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.common.loot.IGlobalLootModifier;

/**
 * Only nine registries are held here, each a ForgeRegistry made as this class loads; Forge has
 * many more, and its fields are typed as IForgeRegistry.
 */
public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = ForgeRegistry.of(Keys.BLOCKS);
    public static final ForgeRegistry<Item> ITEMS = ForgeRegistry.of(Keys.ITEMS);
    public static final ForgeRegistry<MobEffect> MOB_EFFECTS = ForgeRegistry.of(Keys.MOB_EFFECTS);
    public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = ForgeRegistry.of(Keys.SOUND_EVENTS);
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.of(Keys.ENTITY_TYPES);
    public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = ForgeRegistry.of(Keys.BLOCK_ENTITY_TYPES);
    public static final ForgeRegistry<RecipeType<?>> RECIPE_TYPES = ForgeRegistry.of(Keys.RECIPE_TYPES);
    public static final ForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = ForgeRegistry.of(Keys.RECIPE_SERIALIZERS);
    public static final ForgeRegistry<Feature<?>> FEATURES = ForgeRegistry.of(Keys.FEATURES);

    public static final class Keys {
        public static final ResourceKey<Registry<Block>> BLOCKS = Registry.f_122901_;
        public static final ResourceKey<Registry<Item>> ITEMS = Registry.f_122904_;
        public static final ResourceKey<Registry<MobEffect>> MOB_EFFECTS = Registry.MOB_EFFECT_REGISTRY;
        public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENTS = Registry.SOUND_EVENT_REGISTRY;
        public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPES = Registry.ENTITY_TYPE_REGISTRY;
        public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPES = Registry.BLOCK_ENTITY_TYPE_REGISTRY;
        public static final ResourceKey<Registry<RecipeType<?>>> RECIPE_TYPES = Registry.RECIPE_TYPE_REGISTRY;
        public static final ResourceKey<Registry<RecipeSerializer<?>>> RECIPE_SERIALIZERS = Registry.RECIPE_SERIALIZER_REGISTRY;
        public static final ResourceKey<Registry<Feature<?>>> FEATURES = Registry.FEATURE_REGISTRY;
        /**
         * There is only a key here, with no registry field to go with it as Forge has, so
         * ForgeRegistry.of makes this registry on its first use by key.
         */
        public static final ResourceKey<Registry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
                ResourceKey.m_135788_(new ResourceLocation("forge", "global_loot_modifier_serializers"));
    }
}
