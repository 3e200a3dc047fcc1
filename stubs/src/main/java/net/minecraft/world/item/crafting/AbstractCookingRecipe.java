// Stand-in for Minecraft's cooking recipes (AbstractCookingRecipe; not the real class): one ingredient cooked into a result, for the smelting, smoking and campfire types.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Concrete in this stub, so a cooking recipe can be built from it directly, while Minecraft's
 * AbstractCookingRecipe is abstract and used through one subclass per cooking type.
 */
public class AbstractCookingRecipe implements Recipe<Container> {
    private final RecipeType<?> type;
    private final RecipeSerializer<?> serializer;
    private final ResourceLocation id;
    private final String group;
    private final Ingredient ingredient;
    private final ItemStack result;
    private final float experience;
    private final int cookingTime;

    public AbstractCookingRecipe(RecipeType<?> type, RecipeSerializer<?> serializer, ResourceLocation id, String group,
            Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        this.type = type;
        this.serializer = serializer;
        this.id = id;
        this.group = group;
        this.ingredient = ingredient;
        this.result = result;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    // matches: the first slot holds the ingredient
    @Override
    public boolean m_5818_(Container container, Level level) {
        return ingredient.test(container.m_8020_(0));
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
        return serializer;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return type;
    }

    @Override
    public ItemStack m_5874_(Container container) {
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return NonNullList.m_122783_(Ingredient.f_43901_, ingredient);
    }

    public String getGroup() {
        return group;
    }

    // getExperience
    public float m_43750_() {
        return experience;
    }

    // getCookingTime
    public int m_43753_() {
        return cookingTime;
    }
}
