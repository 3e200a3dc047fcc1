// Stand-in for Minecraft's FinishedRecipe (not the real class): a generated recipe that writes its JSON and its unlock advancement.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;

public interface FinishedRecipe {
    // serializeRecipeData: everything but "type"
    void m_7917_(JsonObject json);

    // serializeRecipe: "type" (the serializer's registry id) followed by the recipe data
    default JsonObject m_125966_() {
        JsonObject json = new JsonObject();
        ResourceLocation type = ForgeRegistries.RECIPE_SERIALIZERS.getKey(m_6637_());
        if (type == null)
            throw new IllegalStateException("Unregistered recipe serializer for recipe " + m_6445_());
        json.addProperty("type", type.toString());
        m_7917_(json);
        return json;
    }

    // getId
    ResourceLocation m_6445_();

    // getType
    RecipeSerializer<?> m_6637_();

    // serializeAdvancement (null: none)
    JsonObject m_5860_();

    // getAdvancementId (null: none)
    ResourceLocation m_6448_();
}
