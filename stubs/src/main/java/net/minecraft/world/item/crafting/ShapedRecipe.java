// Stand-in for Minecraft's ShapedRecipe (not the real class): a crafting pattern (rows of ingredients) anywhere in a square grid, mirrored or not, giving a result.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.core.Registry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Has no getIngredients override, so it gets Recipe's default, while Minecraft's ShapedRecipe
 * returns the pattern's ingredients.
 */
public class ShapedRecipe implements Recipe<Container> {
    private final ResourceLocation id;
    private final String group;
    private final int width;
    private final int height;
    private final List<Ingredient> recipeItems;
    private final ItemStack result;

    public ShapedRecipe(ResourceLocation id, String group, int width, int height, List<Ingredient> recipeItems, ItemStack result) {
        this.id = id;
        this.group = group;
        this.width = width;
        this.height = height;
        this.recipeItems = List.copyOf(recipeItems);
        this.result = result;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    // matches: the container is read as a square grid
    @Override
    public boolean m_5818_(Container container, Level level) {
        // Takes the grid side as the rounded square root of the slot count, while Minecraft reads
        // the crafting container's own width and height, so non-square grids behave differently.
        int grid = (int) Math.round(Math.sqrt(container.m_6643_()));
        for (int x = 0; x <= grid - width; x++) {
            for (int y = 0; y <= grid - height; y++) {
                if (matchesAt(container, grid, x, y, true) || matchesAt(container, grid, x, y, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesAt(Container container, int grid, int offX, int offY, boolean mirrored) {
        for (int x = 0; x < grid; x++) {
            for (int y = 0; y < grid; y++) {
                int px = x - offX;
                int py = y - offY;
                Ingredient wanted = Ingredient.f_43901_;
                if (px >= 0 && py >= 0 && px < width && py < height) {
                    wanted = recipeItems.get((mirrored ? width - px - 1 : px) + py * width);
                }
                if (!wanted.test(container.m_8020_(x + y * grid))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack m_8043_() {
        return result;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return RecipeSerializer.f_44076_;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return RecipeType.f_44107_;
    }

    @Override
    public ItemStack m_5874_(Container container) {
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return width >= this.width && height >= this.height;
    }

    // itemStackFromJson: {"item": id, "count": n (default 1)}
    public static ItemStack m_151274_(JsonObject json) {
        ResourceLocation itemId = new ResourceLocation(json.get("item").getAsString());
        Item item = ForgeRegistry.of(Registry.f_122904_).getValue(itemId);
        if (item == null || item == Items.f_41852_) {
            throw new JsonSyntaxException("Unknown item '" + itemId + "'");
        }
        // Any count is accepted here, while Minecraft rejects a count below 1.
        return new ItemStack(item, json.has("count") ? json.get("count").getAsInt() : 1);
    }

    // Stand-in for Minecraft's ShapedRecipe.Serializer: {"pattern": [rows], "key": {char: ingredient}, "result": {...}}
    public static class Serializer implements RecipeSerializer<ShapedRecipe> {
        @Override
        public ShapedRecipe m_6729_(ResourceLocation id, JsonObject json) {
            Map<String, Ingredient> key = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("key").entrySet()) {
                key.put(entry.getKey(), Ingredient.m_43917_(entry.getValue()));
            }
            // Minecraft rejects a key for a space or longer than one character, key symbols the
            // pattern never uses, an empty pattern and patterns past its size limit, and it trims
            // blank outer rows and columns; this parser does none of these and silently overrides
            // a space key.
            key.put(" ", Ingredient.f_43901_);
            JsonArray pattern = json.getAsJsonArray("pattern");
            int height = pattern.size();
            int width = height == 0 ? 0 : pattern.get(0).getAsString().length();
            List<Ingredient> items = new ArrayList<>();
            for (JsonElement row : pattern) {
                String line = row.getAsString();
                if (line.length() != width) {
                    throw new JsonSyntaxException("Pattern rows must be the same width");
                }
                for (char c : line.toCharArray()) {
                    Ingredient ingredient = key.get(String.valueOf(c));
                    if (ingredient == null) {
                        throw new JsonSyntaxException("Pattern references symbol '" + c + "' but it's not defined in the key");
                    }
                    items.add(ingredient);
                }
            }
            String group = json.has("group") ? json.get("group").getAsString() : "";
            return new ShapedRecipe(id, group, width, height, items, m_151274_(json.getAsJsonObject("result")));
        }

        @Override
        public ShapedRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            int width = buf.m_130242_();
            int height = buf.m_130242_();
            String group = buf.m_130277_();
            List<Ingredient> items = new ArrayList<>();
            for (int i = 0; i < width * height; i++) {
                items.add(Ingredient.m_43940_(buf));
            }
            return new ShapedRecipe(id, group, width, height, items, buf.m_130267_());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, ShapedRecipe recipe) {
            buf.m_130130_(recipe.width);
            buf.m_130130_(recipe.height);
            buf.m_130070_(recipe.group);
            for (Ingredient ingredient : recipe.recipeItems) {
                ingredient.m_43923_(buf);
            }
            buf.m_130055_(recipe.result);
        }
    }
}
