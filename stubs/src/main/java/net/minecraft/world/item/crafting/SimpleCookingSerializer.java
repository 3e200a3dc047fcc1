// Stand-in for Minecraft's SimpleCookingSerializer (not the real class): reads {"ingredient", "result": id, "experience", "cookingtime"} into a cooking recipe of its type.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.core.Registry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistry;

public class SimpleCookingSerializer implements RecipeSerializer<AbstractCookingRecipe> {
    private final RecipeType<?> type;
    private final int defaultCookingTime;

    public SimpleCookingSerializer(RecipeType<?> type, int defaultCookingTime) {
        this.type = type;
        this.defaultCookingTime = defaultCookingTime;
    }

    @Override
    public AbstractCookingRecipe m_6729_(ResourceLocation id, JsonObject json) {
        String group = json.has("group") ? json.get("group").getAsString() : "";
        Ingredient ingredient = Ingredient.m_43917_(json.get("ingredient"));
        JsonElement resultJson = json.get("result");
        ItemStack result;
        // A missing "result" key gives null here and then a NullPointerException, where Forge's
        // serializer throws a JsonSyntaxException for it.
        if (resultJson.isJsonObject()) {
            result = ShapedRecipe.m_151274_(resultJson.getAsJsonObject());
        } else {
            ResourceLocation itemId = new ResourceLocation(resultJson.getAsString());
            Item item = ForgeRegistry.of(Registry.f_122904_).getValue(itemId);
            if (item == null || item == Items.f_41852_) {
                // For an unknown item id, Minecraft throws IllegalStateException instead of
                // JsonSyntaxException.
                throw new JsonSyntaxException("Unknown item '" + itemId + "'");
            }
            result = new ItemStack(item);
        }
        float experience = json.has("experience") ? json.get("experience").getAsFloat() : 0.0F;
        int cookingTime = json.has("cookingtime") ? json.get("cookingtime").getAsInt() : defaultCookingTime;
        // Minecraft's serializer builds the recipe through a factory passed to its constructor,
        // not from a stored recipe type.
        return new AbstractCookingRecipe(type, this, id, group, ingredient, result, experience, cookingTime);
    }

    @Override
    public AbstractCookingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
        String group = buf.m_130277_();
        Ingredient ingredient = Ingredient.m_43940_(buf);
        ItemStack result = buf.m_130267_();
        float experience = buf.readFloat();
        int cookingTime = buf.m_130242_();
        return new AbstractCookingRecipe(type, this, id, group, ingredient, result, experience, cookingTime);
    }

    @Override
    public void m_6178_(FriendlyByteBuf buf, AbstractCookingRecipe recipe) {
        buf.m_130070_(recipe.getGroup());
        recipe.m_7527_().get(0).m_43923_(buf);
        buf.m_130055_(recipe.m_8043_());
        buf.writeFloat(recipe.m_43750_());
        buf.m_130130_(recipe.m_43753_());
    }
}
