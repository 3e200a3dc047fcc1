// Stand-in for Minecraft's SimpleBlockConfiguration (not the real class): the block state provider to place.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Minecraft's codec reads a "to_place" state provider, not a block id.
 */
public record SimpleBlockConfiguration(BlockStateProvider f_68069_) implements FeatureConfiguration {
    // Written as {"block": "<id>"}: the provider's block, read back as its default state.
    public static final Codec<SimpleBlockConfiguration> f_68068_ = Codec.of(
            json -> new SimpleBlockConfiguration(BlockStateProvider.m_191382_(ForgeRegistries.BLOCKS.getValue(
                    new ResourceLocation(json.getAsJsonObject().get("block").getAsString())))),
            config -> {
                JsonObject json = new JsonObject();
                json.addProperty("block", ForgeRegistries.BLOCKS.getKey(config.f_68069_().state().m_60734_()).toString());
                return json;
            });
}
