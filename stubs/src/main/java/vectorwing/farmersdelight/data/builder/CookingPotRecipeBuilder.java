// Stand-in for Farmer's Delight's CookingPotRecipeBuilder (not the real class): holds a cooking pot recipe's parts and writes it as JSON.
package vectorwing.farmersdelight.data.builder;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;
import vectorwing.farmersdelight.client.recipebook.CookingPotRecipeBookTab;

/**
 * Chained calls collect the ingredients, an optional recipe book tab and an unlock criterion
 * around a fixed result, count, cooking time, experience and optional container. Build then hands
 * one finished recipe to the consumer, with an advancement only if a criterion was added. The
 * parts are public fields here, while Farmer's Delight keeps them private.
 */
public class CookingPotRecipeBuilder {
    public final List<Ingredient> ingredients = new ArrayList<>();
    public final Item result;
    public final int count;
    public final int cookingTime;
    public final float experience;
    @Nullable
    public final Item container;
    public CookingPotRecipeBookTab tab;
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();

    private CookingPotRecipeBuilder(ItemLike result, int count, int cookingTime, float experience, @Nullable ItemLike container) {
        this.result = result.m_5456_();
        this.count = count;
        this.cookingTime = cookingTime;
        this.experience = experience;
        this.container = container == null ? null : container.m_5456_();
    }

    public static CookingPotRecipeBuilder cookingPotRecipe(ItemLike result, int count, int cookingTime, float experience) {
        return new CookingPotRecipeBuilder(result, count, cookingTime, experience, null);
    }

    public static CookingPotRecipeBuilder cookingPotRecipe(ItemLike result, int count, int cookingTime, float experience, ItemLike container) {
        return new CookingPotRecipeBuilder(result, count, cookingTime, experience, container);
    }

    public CookingPotRecipeBuilder addIngredient(Ingredient ingredient) {
        ingredients.add(ingredient);
        return this;
    }

    /** Unlocks the recipe once the player has any of the items. */
    public CookingPotRecipeBuilder unlockedByAnyIngredient(ItemLike... items) {
        advancement.m_138386_("has_any_ingredient", InventoryChangeTrigger.TriggerInstance.m_43199_(items));
        return this;
    }

    public CookingPotRecipeBuilder setRecipeBookTab(CookingPotRecipeBookTab tab) {
        this.tab = tab;
        return this;
    }

    /** Saves under <result namespace>:cooking/<result path>. */
    public void build(Consumer<FinishedRecipe> consumer) {
        ResourceLocation item = ForgeRegistries.ITEMS.getKey(result);
        build(consumer, new ResourceLocation(item.m_135827_(), "cooking/" + item.m_135815_()));
    }

    public void build(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        boolean unlocks = !advancement.m_138405_().isEmpty();
        if (unlocks) {
            RecipeBuilder.unlockAdvancement(advancement, id);
        }
        // Farmer's Delight's serializer is not part of the stand-ins: the type is written by name.
        consumer.accept(new RecipeBuilder.Finished(id, null, "farmersdelight:cooking", json -> {
            if (tab != null) {
                json.addProperty("recipe_book_tab", tab.name);
            }
            JsonArray array = new JsonArray();
            ingredients.forEach(i -> array.add(i.m_43942_()));
            json.add("ingredients", array);
            json.add("result", RecipeBuilder.resultJson(result, count));
            if (container != null) {
                JsonObject c = new JsonObject();
                c.addProperty("item", ForgeRegistries.ITEMS.getKey(container).toString());
                json.add("container", c);
            }
            if (experience > 0) {
                json.addProperty("experience", experience);
            }
            json.addProperty("cookingtime", cookingTime);
        }, unlocks ? advancement : null));
    }
}
