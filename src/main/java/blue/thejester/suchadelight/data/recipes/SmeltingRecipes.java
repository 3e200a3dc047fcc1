/*
 * Generates cooking recipes for four foods. Each register line passes an ingredient, a name, a
 * result item and an experience value to foodSmeltingRecipes, which writes a furnace, a campfire
 * and a smoking recipe. The three recipes share their result, experience and unlock criterion, and
 * differ only in cooking time and id.
 */
package blue.thejester.suchadelight.data.recipes;

import blue.thejester.suchadelight.common.registry.SADItems;

import java.util.function.Consumer;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

/**
 * Extends Recipes only to reach its static ingredients and has().
 */
public class SmeltingRecipes extends Recipes
{
	public static final float SMALL_EXP = 0.35F;
	public static final float MEDIUM_EXP = 1.0F;
	public static final float LARGE_EXP = 2.0F;

	/**
	 * Private because nothing creates an instance; register is static.
	 */
	private SmeltingRecipes(DataGenerator dataGenerator)
	{
		super(dataGenerator);
	}

	static void register(Consumer<FinishedRecipe> consumer)
	{
		foodSmeltingRecipes(consumer, corn_kernels, "popcorn", SADItems.POPCORN.get(), SMALL_EXP);

		// Because this name starts with an underscore, the extra recipes are saved as
		// "_chips_campfire_cooking" and "_chips_smoking".
		foodSmeltingRecipes(consumer, tortilla, "_chips", SADItems.CORN_CHIPS.get(), SMALL_EXP);

		foodSmeltingRecipes(consumer,eggplant,"grill_eggplant", SADItems.GRILLED_EGGPLANT.get(), SMALL_EXP);

		foodSmeltingRecipes(consumer,corn, "grill_corn", SADItems.GRILLED_CORN.get(), SMALL_EXP);

	}

	private static void foodSmeltingRecipes(Consumer<FinishedRecipe> consumer, Ingredient ingredient, String name,
			Item result, float experience)
	{
		// The furnace variant takes 200 ticks. It is saved without the name argument, so name
		// affects only the two ids below.
		SimpleCookingRecipeBuilder.m_126272_(ingredient, result, experience, 200).m_126132_("x", has(ingredient))
				.m_176498_(consumer);
		// The campfire variant takes three times the furnace time, 600 ticks. For "popcorn" it is
		// saved as "popcorn_campfire_cooking", and its criterion key "x'" is only a label within
		// this recipe.
		SimpleCookingRecipeBuilder
				.m_126248_(ingredient, result, experience, 600, RecipeSerializer.f_44094_)
				.m_126132_("x'", has(ingredient))
				.m_176500_(consumer, name + "_campfire_cooking");
		// The smoking variant takes half the furnace time, 100 ticks, and is saved as name plus
		// "_smoking".
		SimpleCookingRecipeBuilder.m_126248_(ingredient, result, experience, 100, RecipeSerializer.f_44093_)
				.m_126132_("x", has(ingredient))
				.m_176500_(consumer, name + "_smoking");

	}
}
