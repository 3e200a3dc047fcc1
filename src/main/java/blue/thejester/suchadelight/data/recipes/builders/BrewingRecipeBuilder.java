/*
 * Builds keg recipes for data generation and hands them to a consumer as FinishedRecipe objects. A
 * caller picks a static factory, adds ingredients, adds at least one unlock criterion, then calls
 * build. build checks that both lists are non-empty, completes the shared advancement builder with
 * a parent, a recipe-unlocked criterion, a recipe reward and one requirement group, and then
 * snapshots everything into a Result. Result writes the recipe JSON when it is serialized and also
 * supplies the advancement JSON and its id.
 */
package blue.thejester.suchadelight.data.recipes.builders;

import blue.thejester.suchadelight.common.registry.SADRecipeSerializers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Builds a keg (suchadelight:brewing) recipe. The JSON written here is what
 * BrewingRecipe.Serializer reads: ingredients in the order added, result item and count, an
 * optional container, experience and cook time. Like the vanilla builders it also writes the
 * advancement that unlocks the recipe once any of its criteria is met.
 */
public class BrewingRecipeBuilder
{
    private final List<Ingredient> ingredients = new ArrayList<>();
    private final Item result;
    private final int count;
    private final int cookingTime;
    private final float experience;
    @Nullable
    private final Item container;
    /**
     * Criteria from unlockedByAnyIngredient collect here, and build later adds the parent,
     * has_the_recipe and the reward to this same builder, which Result then reads.
     */
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();

    private BrewingRecipeBuilder(ItemLike result, int count, int cookingTime, float experience, @Nullable ItemLike container)
    {
        this.result = result.m_5456_();
        this.count = count;
        this.cookingTime = cookingTime;
        this.experience = experience;
        // A null container stays null, so Result leaves the container key out of the JSON.
        this.container = container != null ? container.m_5456_() : null;
    }

    public static BrewingRecipeBuilder brewingRecipe(ItemLike result, int count, int cookingTime, float experience)
    {
        return new BrewingRecipeBuilder(result, count, cookingTime, experience, null);
    }

    /**
     * The container is the item the player must hold to take the result out of the keg.
     */
    public static BrewingRecipeBuilder brewingRecipe(ItemLike result, int count, int cookingTime, float experience, ItemLike container)
    {
        return new BrewingRecipeBuilder(result, count, cookingTime, experience, container);
    }

    /**
     * Each call takes one keg slot, so adding the same ingredient twice needs two of it.
     */
    public BrewingRecipeBuilder addIngredient(Ingredient ingredient)
    {
        ingredients.add(ingredient);
        return this;
    }

    /**
     * Unlocks the recipe when the player has any one of the given items.
     */
    public BrewingRecipeBuilder unlockedByAnyIngredient(ItemLike... items)
    {
        advancement.m_138386_("has_any_ingredient", InventoryChangeTrigger.TriggerInstance.m_43197_(
                ItemPredicate.Builder.m_45068_().m_151445_(items).m_45077_()));
        return this;
    }

    /**
     * Saves under the result item's path in the suchadelight namespace.
     */
    public void build(Consumer<FinishedRecipe> consumer)
    {
        // Only the path of the registry key is kept: a result registered as othermod:kimchi still
        // gets the recipe id suchadelight:kimchi.
        ResourceLocation item = ForgeRegistries.ITEMS.getKey(result);
        build(consumer, new ResourceLocation("suchadelight", item.m_135815_()));
    }

    public void build(Consumer<FinishedRecipe> consumer, ResourceLocation id)
    {
        // Both checks run before the advancement builder is changed, so a failing build leaves it
        // as it was.
        if (ingredients.isEmpty())
            throw new IllegalStateException("Brewing recipe " + id + " has no ingredients");
        // At this point the criteria are only those added by callers; has_the_recipe is added
        // after this check, so it cannot satisfy it.
        if (advancement.m_138405_().isEmpty())
            throw new IllegalStateException("No way of obtaining recipe " + id);
        advancement.m_138396_(new ResourceLocation("recipes/root"))
                .m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(id))
                .m_138354_(AdvancementRewards.Builder.m_10009_(id))
                .m_143951_(new String[][] {advancement.m_138405_().keySet().toArray(new String[0])});
        // List.copyOf gives Result its own unmodifiable list, so later addIngredient calls do not
        // change a recipe already built. The advancement id puts the path under recipes/brewing:
        // kimchi gets suchadelight:recipes/brewing/kimchi.
        consumer.accept(new Result(id, result, count, List.copyOf(ingredients), experience, cookingTime, container,
                advancement, new ResourceLocation(id.m_135827_(), "recipes/brewing/" + id.m_135815_())));
    }

    /**
     * Holds one built recipe's values; the serializer methods below only read them.
     */
    public static class Result implements FinishedRecipe
    {
        private final ResourceLocation id;
        private final Item result;
        private final int count;
        private final List<Ingredient> ingredients;
        private final float experience;
        private final int cookingTime;
        @Nullable
        private final Item container;
        private final Advancement.Builder advancement;
        private final ResourceLocation advancementId;

        public Result(ResourceLocation id, Item result, int count, List<Ingredient> ingredients, float experience,
                      int cookingTime, @Nullable Item container, Advancement.Builder advancement, ResourceLocation advancementId)
        {
            this.id = id;
            this.result = result;
            this.count = count;
            this.ingredients = ingredients;
            this.experience = experience;
            this.cookingTime = cookingTime;
            this.container = container;
            this.advancement = advancement;
            this.advancementId = advancementId;
        }

        @Override
        public void m_7917_(JsonObject json)
        {
            // Ingredients are written in list order, one array element per keg slot, so an
            // ingredient added twice appears twice.
            JsonArray array = new JsonArray();
            for (Ingredient ingredient : ingredients)
                array.add(ingredient.m_43942_());
            json.add("ingredients", array);

            JsonObject resultJson = new JsonObject();
            // Items are written as their full registry id string, e.g. suchadelight:kimchi, so the
            // namespace is kept here.
            resultJson.addProperty("item", ForgeRegistries.ITEMS.getKey(result).toString());
            resultJson.addProperty("count", count);
            json.add("result", resultJson);

            if (container != null) {
                JsonObject containerJson = new JsonObject();
                containerJson.addProperty("item", ForgeRegistries.ITEMS.getKey(container).toString());
                json.add("container", containerJson);
            }
            json.addProperty("experience", experience);
            // The key is spelled cookingtime, all lower case, next to the float experience.
            json.addProperty("cookingtime", cookingTime);
        }

        @Override
        public ResourceLocation m_6445_()
        {
            return id;
        }

        @Override
        public RecipeSerializer<?> m_6637_()
        {
            return SADRecipeSerializers.BREWING.get();
        }

        @Override
        public JsonObject m_5860_()
        {
            // The builder is serialized at call time, so the output includes the parent, criteria,
            // requirements and reward that build added.
            return advancement.m_138400_();
        }

        @Override
        public ResourceLocation m_6448_()
        {
            return advancementId;
        }
    }
}
