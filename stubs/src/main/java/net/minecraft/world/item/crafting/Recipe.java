// Stand-in for Minecraft's Recipe (not the real interface): matches a container and names its result, id, type and serializer.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Lacks Minecraft's getRemainingItems, getGroup and isSpecial defaults.
 */
public interface Recipe<C extends Container> {
    // matches
    boolean m_5818_(C container, Level level);

    // assemble
    ItemStack m_5874_(C container);

    // canCraftInDimensions
    boolean m_8004_(int width, int height);

    // getResultItem
    ItemStack m_8043_();

    // getId
    ResourceLocation m_6423_();

    // getSerializer
    RecipeSerializer<?> m_7707_();

    // getType
    RecipeType<?> m_6671_();

    // getIngredients
    default NonNullList<Ingredient> m_7527_() {
        return NonNullList.m_122783_(Ingredient.f_43901_);
    }
}
