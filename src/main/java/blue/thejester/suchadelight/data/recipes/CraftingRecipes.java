/*
 * Builds the mod's crafting recipes for data generation by pushing each recipe into the supplied
 * FinishedRecipe consumer. register emits the cinnamon wood set, ladder and keg directly, then
 * calls one helper per group: slice reassembly, seed conversion, edible shovels, storage blocks,
 * shaped cooking and shapeless cooking. Most food recipes are flat ingredient lists: lazyShaped
 * lays a list out row by row on a three-wide grid with generated key letters, and lazyShapeless
 * adds each ingredient in turn. Every helper attaches a has(...) criterion, taken from the first
 * ingredient unless a separate lock item is passed.
 */
package blue.thejester.suchadelight.data.recipes;

import blue.thejester.suchadelight.common.registry.SADItems;
import blue.thejester.suchadelight.common.registry.SADTags;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.RegistryObject;

public class CraftingRecipes extends Recipes {
	/**
	 * Private, so the class is used only through its static register method.
	 */
	private CraftingRecipes(DataGenerator dataGenerator) {
		super(dataGenerator);
	}

	/**
	 * Shared filler for empty grid cells in shaped recipes; lazyShapedInternal writes a space, and
	 * declares no key, for any ingredient whose m_43947_ returns true.
	 */
	private static final Ingredient air = Ingredient.f_43901_;

	/**
	 * Entry point. Each call hands recipes to the same consumer, so every recipe below ends up in
	 * the one output set.
	 */
	static void register(Consumer<FinishedRecipe> consumer) {
		m_206412_(consumer, SADItems.CINNAMON_PLANKS.get(), SADTags.CINNAMON_LOGS);
		m_126002_(consumer, SADItems.CINNAMON_WOOD.get(), SADItems.CINNAMON_LOG.get());
		m_126002_(consumer, SADItems.STRIPPED_CINNAMON_WOOD.get(), SADItems.STRIPPED_CINNAMON_LOG.get());
		m_176670_(SADItems.CINNAMON_DOOR.get(), Ingredient.m_43929_(SADItems.CINNAMON_PLANKS.get()))
				.m_126132_("s", InventoryChangeTrigger.TriggerInstance.m_43199_(SADItems.CINNAMON_PLANKS.get()))
				.m_176498_(consumer);
		m_176720_(SADItems.CINNAMON_TRAPDOOR.get(), Ingredient.m_43929_(SADItems.CINNAMON_PLANKS.get()))
				.m_126132_("s", InventoryChangeTrigger.TriggerInstance.m_43199_(SADItems.CINNAMON_PLANKS.get()))
				.m_176498_(consumer);
		m_176690_(consumer, SADItems.CINNAMON_PRESSURE_PLATE.get(), SADItems.CINNAMON_PLANKS.get());
		m_176658_(SADItems.CINNAMON_BUTTON.get(), Ingredient.m_43929_(SADItems.CINNAMON_PLANKS.get()))
				.m_126132_("s", has(SADItems.CINNAMON_PLANKS.get())).m_176498_(consumer);
		// Nine entries fill a 3x3 grid, with count 4 given explicitly. The planks ingredient sits
		// in the centre, and air fills the middle of the top and bottom rows.
		lazyShaped(consumer, SADItems.CINNAMON_LADDER.get(), 4, stick, air, stick, stick,
				Ingredient.m_43929_(SADItems.CINNAMON_PLANKS.get()), stick, stick, air, stick);
		// Uses the overload without a count, so the result is 1. The criterion comes from the
		// first entry, caskLog.
		lazyShaped(consumer, SADItems.KEG.get(), caskLog, caskSeal, caskLog, caskLog, water, caskLog, caskLog, caskLog,
				caskLog);
		reconstitutionRecipes(consumer);
		seedConvertRecipes(consumer);
		edibleShovelRecipes(consumer);
		storageRecipes(consumer);
		shapedCookingRecipes(consumer);
		shapelessCookingRecipes(consumer);
	}

	/**
	 * Each call turns a stack of slices back into the whole item, under an explicit id such as
	 * suchadelight:recon_pizz.
	 */
	private static void reconstitutionRecipes(Consumer<FinishedRecipe> consumer) {
		reconstitute(consumer, SADItems.UPSIDE_DOWN_CAKE.get(),
				Ingredient.m_43929_(SADItems.SLICE_OF_UPSIDE_DOWN_CAKE.get()), 7, "recon_upsidedowncake");
		reconstitute(consumer, SADItems.BUTTERSCOTCH_PIE.get(),
				Ingredient.m_43929_(SADItems.SLICE_OF_BUTTERSCOTCH_PIE.get()), 4, "recon_buttpie");
		reconstitute(consumer, SADItems.CHEESE_WHEEL.get(), Ingredient.m_43929_(SADItems.CHEESE_SLICE.get()), 4,
				"recon_cheesea");
		reconstitute(consumer, SADItems.BLUE_CHEESE_WHEEL.get(),
				Ingredient.m_43929_(SADItems.BLUE_CHEESE_SLICE.get()), 4, "recon_cheeseb");
		reconstitute(consumer, SADItems.CHORAL_CHEESE_WHEEL.get(),
				Ingredient.m_43929_(SADItems.CHORAL_CHEESE_SLICE.get()), 4, "recon_cheesec");
		reconstitute(consumer, SADItems.CRIMSON_CHEESE_WHEEL.get(),
				Ingredient.m_43929_(SADItems.CRIMSON_CHEESE_SLICE.get()), 4, "recon_cheesed");
		reconstitute(consumer, SADItems.PIZZA.get(), Ingredient.m_43929_(SADItems.PIZZA_SLICE.get()), 4,
				"recon_pizz");
	}

	/**
	 * The criterion is built from the same ingredient the recipe consumes, and count is passed
	 * with it: 7 for the upside down cake, 4 for the other wholes.
	 */
	private static void reconstitute(Consumer<FinishedRecipe> consumer, Item result, Ingredient ingredient, int count,
			String name) {
		ShapelessRecipeBuilder.m_126189_(result).m_126132_("x", has(ingredient)).m_126186_(ingredient, count)
				.m_126140_(consumer, new ResourceLocation("suchadelight", name));
	}

	/**
	 * Every call passes nine ingredients, so lazyShapedInternal emits exactly three full rows and
	 * no padding.
	 */
	private static void shapedCookingRecipes(Consumer<FinishedRecipe> consumer) {
		lazyShaped(consumer, SADItems.BUTTERSCOTCH_PIE.get(), cinnamon, cinnamon, cinnamon, egg, milk, egg, sugar,
				pie_crust, sugar);
		lazyShaped(consumer, SADItems.CINNAMON_ROLL.get(), 4, sugar, wheat, cinnamon, wheat, cinnamon, wheat, cinnamon,
				wheat, sugar);
		// An Item passed before the ingredients selects the lock overload with count 1. The
		// criterion then uses that item instead of the first ingredient, which here is air.
		lazyShaped(consumer, SADItems.COFFEE_CAKE.get(), Items.f_42501_, air, wheat, air, sugar, cinnamon, sugar, air,
				wheat, air);
		lazyShaped(consumer, SADItems.EGGPLANT_LASAGNA.get(), pasta, tomato_sauce, pasta, eggplant, eggplant, eggplant,
				pasta, bowl, pasta);
		lazyShaped(consumer, SADItems.PIZZA_TOWER_BLOCK.get(), shroom_colony, pizza, onion, banana, pizza, salami,
				iron_bars, pizza, iron_bars);
		lazyShaped(consumer, SADItems.SCHOOL_LUNCH_PLATTER_BLOCK.get(), milk, chocolate, milk, pbnj, pizza, pbnj, cookie,
				bowl, cookie);
		lazyShaped(consumer, SADItems.UPSIDE_DOWN_CAKE.get(), wheat, wheat, wheat, sugar, egg, sugar, pineapple, milk,
				pineapple);
		lazyShaped(consumer, SADItems.PIZZA.get(), pineapple, bacon, pepper, cheese, tomato_sauce, cheese, dough, dough,
				dough);
	}

	/**
	 * An int after the output is the count handed to the builder; a String after it selects the
	 * overload with an explicit recipe id.
	 */
	private static void shapelessCookingRecipes(Consumer<FinishedRecipe> consumer) {
		lazyShapeless(consumer, Items.f_42687_, 0, egg, sugar, pumpkin_slice, pumpkin_slice);
		lazyShapeless(consumer, SADItems.AUTUMN_ROLLS.get(), 4, cinnamon, cinnamon, pumpkin, wheat, wheat, wheat, milk);
		// The second autumn-rolls recipe, made from pumpkin slices, goes through the named
		// overload and gets the id suchadelight:autumn_rolls_slices. The first one, made from
		// whole pumpkin, is written without a name.
		lazyShapeless(consumer, SADItems.AUTUMN_ROLLS.get(), 4, "autumn_rolls_slices", cinnamon, cinnamon, pumpkin_slice,
				pumpkin_slice, wheat, wheat, wheat, milk);
		lazyShapeless(consumer, SADItems.BEEF_TACO.get(), 0, ground_beef, pepper, onion, tomato, mushroom, cheese,
				tortilla);
		lazyShapeless(consumer, SADItems.CHEESE_BALLS.get(), 3, milk, granola, granola, cheese, cheese, cheese);
		lazyShapeless(consumer, SADItems.CHEESECAKE_EMPANADAS.get(), 2, dough, cheese, sugar, cinnamon, egg, peanut);
		lazyShapeless(consumer, SADItems.CHICKPEA_CAKES.get(), 2, beans, peanut, egg, milk, wheat, oil);
		lazyShapeless(consumer, SADItems.CHOCOLATE_BARK.get(), 8, chocolate, peanut, granola, mint);
		lazyShapeless(consumer, SADItems.CORNBREAD.get(), 0, corn, corn, wheat, wheat, egg, milk);
		lazyShapeless(consumer, SADItems.EGG_SALAD.get(), 0, egg, egg, mayonnaise, pickles, bowl);
		lazyShapeless(consumer, SADItems.EGGPLANT_BURGER.get(), 0, bread, tomato, grilled_eggplant, cabbage, onion);
		lazyShapeless(consumer, SADItems.ELOTES.get(), 0, grilled_corn, mayonnaise, pepper, cheese);
		lazyShapeless(consumer, SADItems.FAJITAS.get(), 0, steak, pepper, onion, tomato, mushroom, tortilla);
		lazyShapeless(consumer, SADItems.FISH_TACO.get(), 0, cooked_fish, pepper, onion, tomato, olive_oil, cheese,
				tortilla);
		lazyShapeless(consumer, SADItems.FRENCH_TOAST.get(), 2, bread, milk, egg, cinnamon, sugar, vanilla);
		lazyShapeless(consumer, SADItems.FRUIT_TART.get(), 4, pie_crust, pineapple, berries, milk, sugar);
		lazyShapeless(consumer, SADItems.GRANOLA.get(), 0, peanut, peanut, wheat, wheat, berries, bowl);
		lazyShapeless(consumer, SADItems.GYROS.get(), 0, cooked_mutton, tortilla, cucumber, mayonnaise, onion);
		lazyShapeless(consumer, SADItems.HOT_DOG.get(), 0, bread, cooked_bacon, onion, pickles, sauerkraut);
		lazyShapeless(consumer, SADItems.HUMMUS.get(), 0, pepper, onion, seeds, oil, beans, chips, bowl);
		lazyShapeless(consumer, SADItems.MOUSSAKA.get(), 0, mutton, beef, onion, cinnamon, baked_potato, egg, eggplant,
				milk, bowl);
		lazyShapeless(consumer, SADItems.MUFFULETTA.get(), 0, bread, olive, oil, cooked_bacon, pork, salami);
		lazyShapeless(consumer, SADItems.PASTA_SALAD.get(), 0, pasta, mayonnaise, pickles, tomato, carrot, bowl);
		lazyShapeless(consumer, SADItems.PBNJ.get(), 0, bread, berries, berries, sugar, peanut_butter);
		lazyShapeless(consumer, SADItems.PEANUT_BUTTER_COOKIES.get(), 0, wheat, peanut_butter, wheat);
		lazyShapeless(consumer, SADItems.PEPPER_POPPER.get(), 2, pepper, bacon, cheese);
		lazyShapeless(consumer, SADItems.PINEAPPLE_CHICKEN_SKEWER.get(), 0, chicken, pepper, onion, pineapple, stick);
		lazyShapeless(consumer, SADItems.PINEAPPLE_SALSA.get(), 0, pineapple, sugar, pepper, tomato, chips, bowl);
		lazyShapeless(consumer, SADItems.SALSA.get(), 0, pepper, tomato, onion, mint, chips, bowl);
		lazyShapeless(consumer, SADItems.SMOOTHIE_BOWL.get(), 0, pineapple, ice_cube, granola, cinnamon, strawberry,
				sweet_berries, bowl);
		lazyShapeless(consumer, SADItems.SNICKERDOODLE.get(), 8, wheat, cinnamon, wheat);
		lazyShapeless(consumer, SADItems.SUMMER_SALAD.get(), 0, strawberry, melon, corn, cucumber, cabbage, bowl);
		lazyShapeless(consumer, SADItems.SUPREME_BURGER.get(), 0, burger, cooked_bacon, pickles, cheese);
		lazyShapeless(consumer, SADItems.TEA_SANDWICHES.get(), 4, bread, sugar, cucumber, cheese);
	}

	/**
	 * Adds each vararg in order, so a repeated ingredient such as wheat, wheat, wheat is added
	 * three times. ingredients must be non-empty, because ingredients[0] is read for the
	 * criterion.
	 */
	private static void lazyShapeless(Consumer<FinishedRecipe> consumer, Item out, int count,
			Ingredient... ingredients) {
		ShapelessRecipeBuilder builder = ShapelessRecipeBuilder.m_126191_(out, count).m_126132_("x",
				has(ingredients[0]));
		for (Ingredient in : ingredients)
			builder.m_126184_(in);
		builder.m_176498_(consumer);
	}

	/**
	 * Same as the overload above, but writes under the id suchadelight:name instead of calling
	 * m_176498_.
	 */
	private static void lazyShapeless(Consumer<FinishedRecipe> consumer, Item out, int count, String name,
			Ingredient... ingredients) {
		ShapelessRecipeBuilder builder = ShapelessRecipeBuilder.m_126191_(out, count).m_126132_("x",
				has(ingredients[0]));
		for (Ingredient in : ingredients)
			builder.m_126184_(in);
		builder.m_126140_(consumer, new ResourceLocation("suchadelight", name));
	}

	/**
	 * Uses lock for the criterion instead of the first ingredient. This matters when the grid
	 * starts with air.
	 */
	private static void lazyShaped(Consumer<FinishedRecipe> consumer, Item out, Item lock, int count,
			Ingredient... ingredients) {
		lazyShapedInternal(out, count, ingredients).m_126132_("x", has(lock)).m_176498_(consumer);
	}

	/**
	 * Takes the criterion from ingredients[0], so the array must be non-empty and should not start
	 * with air.
	 */
	private static void lazyShaped(Consumer<FinishedRecipe> consumer, Item out, int count, Ingredient... ingredients) {
		lazyShapedInternal(out, count, ingredients).m_126132_("x", has(ingredients[0])).m_176498_(consumer);
	}

	/**
	 * Defaults the count to 1.
	 */
	private static void lazyShaped(Consumer<FinishedRecipe> consumer, Item out, Item lock, Ingredient... ingredients) {
		lazyShaped(consumer, out, lock, 1, ingredients);
	}

	/**
	 * Defaults the count to 1, with the criterion taken from the first ingredient.
	 */
	private static void lazyShaped(Consumer<FinishedRecipe> consumer, Item out, Ingredient... ingredients) {
		lazyShaped(consumer, out, 1, ingredients);
	}

	/*
	 * given simple ingredient, make shaped recipe ingredient, returns a builder to
	 * allow for flexible advancement criteria
	 */
	private static ShapedRecipeBuilder lazyShapedInternal(Item out, int count, Ingredient... ingredients) {
		// Gives each distinct Ingredient one letter. A repeated instance is put again under a
		// later letter, so all its cells share the last letter assigned to it.
		Map<Ingredient, Character> map = new HashMap<>();
		// Letters advance once per vararg, including repeats and empty ones. Nine entries use at
		// most 'a' through 'i'.
		char nxchar = 'a';
		for (Ingredient in : ingredients) {
			map.put(in, nxchar);
			nxchar++;
		}
		ShapedRecipeBuilder builder = ShapedRecipeBuilder.m_126118_(out, count);
		// Declares one key per distinct non-empty ingredient. HashMap order does not matter,
		// because each letter appears only once.
		for (Map.Entry<Ingredient, Character> entry : map.entrySet())
			if (!entry.getKey().m_43947_())
				builder.m_126124_(entry.getValue(), entry.getKey());
		// Characters collect here and are flushed as a pattern row each time three have gathered.
		String accumulator = "";
		for (Ingredient in : ingredients) {
			// Ladder trace: stick's final letter is 'i' and planks is 'e'. If air's m_43947_ is
			// true, the rows come out "i i", "iei", "i i".
			accumulator += in.m_43947_() ? " " : map.get(in);
			if (accumulator.length() == 3) {
				builder.m_126130_(accumulator);
				accumulator = "";
			}
		}
		// Pads a short last row with spaces to width three. For example, four ingredients give one
		// full row plus "a  ". A length of 0 adds nothing.
		switch (accumulator.length()) {
		case 1:
			builder.m_126130_(accumulator + "  ");
			break;
		case 2:
			builder.m_126130_(accumulator + " ");
			break;
		}
		return builder;
	}

	/**
	 * One shovel per mystic fruit colour, each built by edibleShovel from its matching fruit.
	 */
	private static void edibleShovelRecipes(Consumer<FinishedRecipe> consumer) {
		edibleShovel(SADItems.MYSTIC_FRUIT_BLUE, SADItems.EDIBLE_SHOVEL_BLUE, consumer);
		edibleShovel(SADItems.MYSTIC_FRUIT_BLACK, SADItems.EDIBLE_SHOVEL_BLACK, consumer);
		edibleShovel(SADItems.MYSTIC_FRUIT_RED, SADItems.EDIBLE_SHOVEL_RED, consumer);
		edibleShovel(SADItems.MYSTIC_FRUIT_GOLD, SADItems.EDIBLE_SHOVEL_GOLD, consumer);
		edibleShovel(SADItems.MYSTIC_FRUIT_WHITE, SADItems.EDIBLE_SHOVEL_WHITE, consumer);
	}

	/**
	 * The crop is the input and the seed item the output, so each call turns one crop into its
	 * seeds.
	 */
	private static void seedConvertRecipes(Consumer<FinishedRecipe> consumer) {
		convert(SADItems.CORN_KERNELS.get(), SADItems.CORN.get(), consumer);
		convert(SADItems.CUCUMBER_SEEDS.get(), SADItems.CUCUMBER.get(), consumer);
		convert(SADItems.EGGPLANT_SEEDS.get(), SADItems.EGGPLANT.get(), consumer);
		convert(SADItems.PEPPER_SEEDS.get(), SADItems.PEPPER.get(), consumer);
	}

	/**
	 * Pairs each crop with its storage item through m_176743_, which receives the crop first and
	 * the container second.
	 */
	protected static void storageRecipes(Consumer<FinishedRecipe> consumer) {
		m_176743_(consumer, SADItems.BEANS.get(), SADItems.BEANS_SACK.get());
		m_176743_(consumer, SADItems.CINNAMON.get(), SADItems.CINNAMON_SACK.get());
		m_176743_(consumer, SADItems.CORN.get(), SADItems.CORN_CRATE.get());
		m_176743_(consumer, SADItems.CUCUMBER.get(), SADItems.CUCUMBER_CRATE.get());
		m_176743_(consumer, SADItems.EGGPLANT.get(), SADItems.EGGPLANT_CRATE.get());
		m_176743_(consumer, SADItems.OLIVES.get(), SADItems.OLIVES_CASK.get());
		m_176743_(consumer, SADItems.PEANUT.get(), SADItems.PEANUT_SACK.get());
		m_176743_(consumer, SADItems.PEPPER.get(), SADItems.PEPPER_CRATE.get());
		m_176743_(consumer, SADItems.PINEAPPLE.get(), SADItems.PINEAPPLE_CRATE.get());
		m_176743_(consumer, SADItems.TEA_LEAVES.get(), SADItems.TEA_SACK.get());
		m_176743_(consumer, SADItems.MYSTIC_FRUIT_BLUE.get(), SADItems.MYSTIC_CASK_BLUE.get());
		m_176743_(consumer, SADItems.MYSTIC_FRUIT_BLACK.get(), SADItems.MYSTIC_CASK_BLACK.get());
		m_176743_(consumer, SADItems.MYSTIC_FRUIT_RED.get(), SADItems.MYSTIC_CASK_RED.get());
		m_176743_(consumer, SADItems.MYSTIC_FRUIT_GOLD.get(), SADItems.MYSTIC_CASK_GOLD.get());
		m_176743_(consumer, SADItems.MYSTIC_FRUIT_WHITE.get(), SADItems.MYSTIC_CASK_WHITE.get());
	}

	/**
	 * Takes RegistryObjects and calls get() only inside the method.
	 */
	private static void edibleShovel(RegistryObject<Item> mysticFruit, RegistryObject<Item> edibleShovel,
			Consumer<FinishedRecipe> consumer) {
		// Fixed 3x3 diagonal: B at the bottom-left and centre, S beside and above the centre, and
		// the fruit M at the top-right. The criterion is named "fruit".
		ShapedRecipeBuilder.m_126116_(edibleShovel.get()).m_126132_("fruit",
				InventoryChangeTrigger.TriggerInstance.m_43199_(mysticFruit.get())).m_126130_(" SM").m_126130_(" BS")
				.m_126130_("B  ").m_126127_('M', mysticFruit.get()).m_126127_('S', Items.f_42401_)
				.m_126127_('B', Items.f_42500_).m_176498_(consumer);
	}

	/**
	 * Single-input shapeless recipe, with the criterion built on the input item.
	 */
	private static void convert(ItemLike out, ItemLike in, Consumer<FinishedRecipe> consumer) {
		ShapelessRecipeBuilder.m_126189_(out).m_126209_(in)
				.m_126132_("s", InventoryChangeTrigger.TriggerInstance.m_43199_(in)).m_176498_(consumer);
	}

}
