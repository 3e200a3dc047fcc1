/*
 * Matches and serialises keg recipes. Matching takes the non-empty stacks of the first four slots
 * and asks RecipeMatcher for a one-to-one assignment to the ingredients. The nested Serializer
 * builds recipes from JSON and also reads and writes them on the network, handling the fields in
 * the same order both ways.
 */
package blue.thejester.suchadelight.common.recipe;

import blue.thejester.suchadelight.common.registry.SADRecipeSerializers;
import blue.thejester.suchadelight.common.registry.SADRecipeTypes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.RecipeMatcher;
import net.minecraftforge.items.wrapper.RecipeWrapper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A keg recipe: up to four ingredients, one per input slot (0-3), turn into the result after the
 * cook time. The container, when set, is the item the player must hold to take the result out;
 * without one the keg asks for the result's own crafting remainder.
 */
public class BrewingRecipe implements Recipe<RecipeWrapper> {
    /** The keg's input slots are 0 to 3; slot 4 is its output. */
    public static final int INPUT_SLOTS = 4;

    private final ResourceLocation id;
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack result;
    private final ItemStack container;
    private final float experience;
    private final int cookTime;

    public BrewingRecipe(ResourceLocation id, List<Ingredient> ingredients, ItemStack result, ItemStack container,
                         float experience, int cookTime) {
        this.id = id;
        // Copies the ingredients into a fixed-size list whose default element is the empty
        // ingredient.
        this.ingredients = NonNullList.m_122783_(Ingredient.f_43901_, ingredients.toArray(new Ingredient[0]));
        this.result = result;
        this.container = container;
        this.experience = experience;
        this.cookTime = cookTime;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return ingredients;
    }

    @Override
    public ItemStack m_8043_() {
        // This is the stored stack itself, so callers must not change it; m_5874_ hands out a
        // copy.
        return result;
    }

    @Override
    public ItemStack m_5874_(RecipeWrapper inv) {
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Always true, because the keg has no crafting grid that could be too small.
        return true;
    }

    /** The container the result is handed out into; empty when the recipe names none. */
    public ItemStack getOutputContainer() {
        return container;
    }

    public int getCookTime() {
        return cookTime;
    }

    public float getExperience() {
        return experience;
    }

    /**
     * The filled input slots pair up one to one with the ingredients, in any order: as many
     * filled slots as ingredients, each ingredient used once, empty slots ignored.
     */
    @Override
    public boolean m_5818_(RecipeWrapper inv, Level level) {
        List<ItemStack> stacks = new ArrayList<>();
        // Math.min keeps the loop inside a wrapper with fewer than four slots, and the output slot
        // is never read.
        for (int i = 0; i < Math.min(INPUT_SLOTS, inv.m_6643_()); i++) {
            ItemStack stack = inv.m_8020_(i);
            if (!stack.m_41619_()) {
                stacks.add(stack);
            }
        }
        // findMatches gives null when there is no one-to-one match. For example, slots [A, empty,
        // B, empty] with ingredients [B, A] give stacks [A, B], which match. Adding C in slot 1
        // gives three stacks for two ingredients, which gives null.
        return RecipeMatcher.findMatches(stacks, ingredients) != null;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return SADRecipeTypes.BREWING.get();
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return SADRecipeSerializers.BREWING.get();
    }

    /**
     * Reads and writes the suchadelight:brewing format:
     * {"ingredients": [ingredient...], "result": {"item": id, "count": n}, "container": {"item": id}
     * (optional), "experience": f, "cookingtime": n}.
     */
    public static class Serializer implements RecipeSerializer<BrewingRecipe> {
        @Override
        public BrewingRecipe m_6729_(ResourceLocation id, JsonObject json) {
            List<Ingredient> ingredients = new ArrayList<>();
            for (JsonElement element : json.getAsJsonArray("ingredients")) {
                Ingredient ingredient = Ingredient.m_43917_(element);
                // Empty ingredients are dropped here, so they neither count toward the limit of
                // four nor need a slot.
                if (!ingredient.m_43947_()) {
                    ingredients.add(ingredient);
                }
            }
            if (ingredients.isEmpty()) {
                throw new JsonSyntaxException("No ingredients for brewing recipe " + id);
            }
            // For example, five non-empty ingredients throw here, even though slots 0 to 3 could
            // take only four.
            if (ingredients.size() > INPUT_SLOTS) {
                throw new JsonSyntaxException("Too many ingredients for brewing recipe " + id + ": the keg holds " + INPUT_SLOTS);
            }
            ItemStack result = stackFromJson(json.getAsJsonObject("result"));
            // A missing container becomes the empty stack, which is also what gets written to the
            // network.
            ItemStack container = json.has("container") ? stackFromJson(json.getAsJsonObject("container")) : ItemStack.f_41583_;
            float experience = json.has("experience") ? json.get("experience").getAsFloat() : 0.0F;
            // Experience defaults to 0 and cook time to 200 when left out; neither value is
            // range-checked.
            int cookTime = json.has("cookingtime") ? json.get("cookingtime").getAsInt() : 200;
            return new BrewingRecipe(id, ingredients, result, container, experience, cookTime);
        }

        private static ItemStack stackFromJson(JsonObject json) {
            ResourceLocation itemId = new ResourceLocation(json.get("item").getAsString());
            Item item = ForgeRegistries.ITEMS.getValue(itemId);
            // Both null and air count as unknown, so an id that does not resolve to a real item is
            // rejected.
            if (item == null || item == Items.f_41852_) {
                throw new JsonSyntaxException("Unknown item '" + itemId + "'");
            }
            // The count defaults to 1 and is not range-checked.
            return new ItemStack(item, json.has("count") ? json.get("count").getAsInt() : 1);
        }

        @Override
        public BrewingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The read order must mirror m_6178_: size, ingredients, result, container,
            // experience, cook time.
            int size = buf.m_130242_();
            List<Ingredient> ingredients = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                ingredients.add(Ingredient.m_43940_(buf));
            }
            ItemStack result = buf.m_130267_();
            ItemStack container = buf.m_130267_();
            float experience = buf.readFloat();
            int cookTime = buf.m_130242_();
            return new BrewingRecipe(id, ingredients, result, container, experience, cookTime);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, BrewingRecipe recipe) {
            // The ingredients written here are the non-empty ones that the JSON reader kept.
            buf.m_130130_(recipe.ingredients.size());
            for (Ingredient ingredient : recipe.ingredients) {
                ingredient.m_43923_(buf);
            }
            buf.m_130055_(recipe.result);
            buf.m_130055_(recipe.container);
            buf.writeFloat(recipe.experience);
            buf.m_130130_(recipe.cookTime);
        }
    }
}
