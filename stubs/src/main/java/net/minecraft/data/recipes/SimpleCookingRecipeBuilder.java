// Stand-in for Minecraft's SimpleCookingRecipeBuilder (not the real class): holds ingredient, result, experience, time and criteria; writes a smelting/smoking/campfire recipe.
package net.minecraft.data.recipes;

import java.util.function.Consumer;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class SimpleCookingRecipeBuilder implements RecipeBuilder {
    private final Item result;
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    private final RecipeSerializer<?> serializer;
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();
    private String group;

    public SimpleCookingRecipeBuilder(ItemLike result, Ingredient ingredient, float experience, int cookingTime,
            RecipeSerializer<?> serializer) {
        this.result = result.m_5456_();
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.serializer = serializer;
    }

    // cooking(ingredient, result, experience, time, serializer)
    public static SimpleCookingRecipeBuilder m_126248_(Ingredient ingredient, ItemLike result, float experience,
            int cookingTime, RecipeSerializer<?> serializer) {
        return new SimpleCookingRecipeBuilder(result, ingredient, experience, cookingTime, serializer);
    }

    // smelting (furnace)
    public static SimpleCookingRecipeBuilder m_126272_(Ingredient ingredient, ItemLike result, float experience,
            int cookingTime) {
        return m_126248_(ingredient, result, experience, cookingTime, RecipeSerializer.f_44091_);
    }

    @Override
    public SimpleCookingRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        advancement.m_138386_(name, criterion);
        return this;
    }

    @Override
    public SimpleCookingRecipeBuilder m_126145_(String group) {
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
        String group = this.group;
        consumer.accept(new Finished(id, serializer, null, json -> {
            if (group != null && !group.isEmpty())
                json.addProperty("group", group);
            json.add("ingredient", ingredient.m_43942_());
            json.addProperty("result", ForgeRegistries.ITEMS.getKey(result).toString());
            json.addProperty("experience", experience);
            json.addProperty("cookingtime", cookingTime);
        }, advancement));
    }
}
