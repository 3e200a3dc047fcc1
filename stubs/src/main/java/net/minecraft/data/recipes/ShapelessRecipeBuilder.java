// Stand-in for Minecraft's ShapelessRecipeBuilder (not the real class): holds ingredients, result and criteria; writes a crafting_shapeless recipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder implements RecipeBuilder {
    private final Item result;
    private final int count;
    private final List<Ingredient> ingredients = new ArrayList<>();
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();
    private String group;

    public ShapelessRecipeBuilder(ItemLike result, int count) {
        this.result = result.m_5456_();
        this.count = count;
    }

    // shapeless
    public static ShapelessRecipeBuilder m_126189_(ItemLike result) {
        return new ShapelessRecipeBuilder(result, 1);
    }

    public static ShapelessRecipeBuilder m_126191_(ItemLike result, int count) {
        return new ShapelessRecipeBuilder(result, count);
    }

    // requires(ItemLike)
    public ShapelessRecipeBuilder m_126209_(ItemLike item) {
        return m_126184_(Ingredient.m_43929_(item));
    }

    // requires(Ingredient)
    public ShapelessRecipeBuilder m_126184_(Ingredient ingredient) {
        return m_126186_(ingredient, 1);
    }

    // requires(Ingredient, times)
    public ShapelessRecipeBuilder m_126186_(Ingredient ingredient, int times) {
        for (int i = 0; i < times; i++)
            ingredients.add(ingredient);
        return this;
    }

    @Override
    public ShapelessRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        advancement.m_138386_(name, criterion);
        return this;
    }

    @Override
    public ShapelessRecipeBuilder m_126145_(String group) {
        this.group = group;
        return this;
    }

    @Override
    public Item m_142372_() {
        return result;
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        // Unlike Minecraft's builder, which throws IllegalStateException ("No way of obtaining
        // recipe") when no criterion was added, this stub saves the recipe without checking for
        // one.
        RecipeBuilder.unlockAdvancement(advancement, id);
        List<Ingredient> ingredients = List.copyOf(this.ingredients);
        String group = this.group;
        consumer.accept(new Finished(id, RecipeSerializer.f_44077_, null, json -> {
            if (group != null && !group.isEmpty())
                json.addProperty("group", group);
            JsonArray array = new JsonArray();
            for (Ingredient ingredient : ingredients)
                array.add(ingredient.m_43942_());
            json.add("ingredients", array);
            json.add("result", RecipeBuilder.resultJson(result, count));
        }, advancement));
    }
}
