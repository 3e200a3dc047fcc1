// Stand-in for Minecraft's RecipeSerializer (not the real interface): reads a recipe from JSON and moves it over the network; vanilla's registered into ForgeRegistries.RECIPE_SERIALIZERS.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Only these five; Minecraft also registers blasting, stonecutting, smithing and the special
 * crafting serializers.
 */
public interface RecipeSerializer<T extends Recipe<?>> {
    // SHAPED_RECIPE
    RecipeSerializer<ShapedRecipe> f_44076_ = register("crafting_shaped", new ShapedRecipe.Serializer());
    // SHAPELESS_RECIPE
    RecipeSerializer<ShapelessRecipe> f_44077_ = register("crafting_shapeless", new ShapelessRecipe.Serializer());
    // SMELTING_RECIPE
    SimpleCookingSerializer f_44091_ = register("smelting", new SimpleCookingSerializer(RecipeType.f_44108_, 200));
    // SMOKING_RECIPE
    SimpleCookingSerializer f_44093_ = register("smoking", new SimpleCookingSerializer(RecipeType.f_44110_, 100));
    // CAMPFIRE_COOKING_RECIPE
    SimpleCookingSerializer f_44094_ = register("campfire_cooking", new SimpleCookingSerializer(RecipeType.f_44111_, 100));

    // fromJson
    T m_6729_(ResourceLocation id, JsonObject json);

    // fromNetwork
    T m_8005_(ResourceLocation id, FriendlyByteBuf buf);

    // toNetwork
    void m_6178_(FriendlyByteBuf buf, T recipe);

    private static <S extends RecipeSerializer<?>> S register(String id, S serializer) {
        ForgeRegistry.of(Registry.RECIPE_SERIALIZER_REGISTRY).register(new ResourceLocation("minecraft", id), serializer);
        return serializer;
    }
}
