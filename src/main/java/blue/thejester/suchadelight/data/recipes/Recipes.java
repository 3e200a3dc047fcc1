/*
 * Builds the mod's recipe data as a RecipeProvider: m_176531_ hands one consumer to the static
 * register method of five recipe groups, and every recipe they build is output through that
 * consumer. The static Ingredient fields act as a shared vocabulary of inputs, and SmeltingRecipes
 * reaches them by extending this class. The fields are created once, when the class initializes.
 * The two has overloads turn an ingredient or an item into an inventory-change unlock criterion,
 * which the groups attach to their recipes.
 */
package blue.thejester.suchadelight.data.recipes;

import blue.thejester.suchadelight.common.registry.SADItems;
import blue.thejester.suchadelight.common.registry.SADTags;

import com.teamabnormals.neapolitan.core.other.tags.NeapolitanItemTags;
import com.teamabnormals.neapolitan.core.registry.NeapolitanItems;

import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.Tags;

import vectorwing.farmersdelight.common.registry.ModItems;
import vectorwing.farmersdelight.common.tag.ForgeTags;

public class Recipes extends RecipeProvider
{	
	/**
	 * Only forwards the generator to RecipeProvider; this class keeps no per-instance state, since
	 * every ingredient below is static.
	 */
	public Recipes(DataGenerator generatorIn)
	{
		super(generatorIn);
	}
	
	/**
	 * Each field from here on matches a single item and is created once, when the class
	 * initializes. The registry-backed ones call get() at that moment, so their items must be
	 * obtainable by the time this class loads. For these fields, has(Ingredient) unlocks from
	 * exactly that item.
	 */
	static Ingredient apple = Ingredient.m_43929_(Items.f_42410_);
	static Ingredient bacon = Ingredient.m_43929_(ModItems.BACON.get());
	static Ingredient baked_beans = Ingredient.m_43929_(SADItems.BAKED_BEANS.get());
	static Ingredient baked_potato = Ingredient.m_43929_(Items.f_42674_);
	static Ingredient banana = Ingredient.m_43929_(NeapolitanItems.BANANA.get());
	static Ingredient beans = Ingredient.m_43929_(SADItems.BEANS.get());
	static Ingredient beef = Ingredient.m_43929_(Items.f_42579_);
	static Ingredient beetroot = Ingredient.m_43929_(Items.f_42732_);
	static Ingredient blue_cheese_wheel = Ingredient.m_43929_(SADItems.BLUE_CHEESE_WHEEL.get());
	static Ingredient bone = Ingredient.m_43929_(Items.f_42500_);
	static Ingredient bowl = Ingredient.m_43929_(Items.f_42399_);
	static Ingredient bread = Ingredient.m_43929_(Items.f_42406_);
	static Ingredient broth = Ingredient.m_43929_(ModItems.BONE_BROTH.get());
	static Ingredient burger = Ingredient.m_43929_(ModItems.HAMBURGER.get());
	static Ingredient butterscotch_pie = Ingredient.m_43929_(SADItems.BUTTERSCOTCH_PIE.get());
	static Ingredient cabbage = Ingredient.m_43929_(ModItems.CABBAGE.get());
	static Ingredient carrot = Ingredient.m_43929_(Items.f_42619_);
	static Ingredient cheese_wheel = Ingredient.m_43929_(SADItems.CHEESE_WHEEL.get());
	static Ingredient chips = Ingredient.m_43929_(SADItems.CORN_CHIPS.get());
	static Ingredient chocolate = Ingredient.m_43929_(NeapolitanItems.CHOCOLATE_BAR.get());
	static Ingredient choral_cheese_wheel = Ingredient.m_43929_(SADItems.CHORAL_CHEESE_WHEEL.get());
	static Ingredient chorus_flower = Ingredient.m_43929_(Items.f_42003_);
	static Ingredient cinnamon = Ingredient.m_43929_(SADItems.CINNAMON.get());
	static Ingredient clay_ball = Ingredient.m_43929_(Items.f_42461_);
	static Ingredient cooked_bacon = Ingredient.m_43929_(ModItems.COOKED_BACON.get());
	static Ingredient cooked_mutton = Ingredient.m_43929_(Items.f_42659_);
	static Ingredient cookie = Ingredient.m_43929_(Items.f_42572_);
	static Ingredient corn = Ingredient.m_43929_(SADItems.CORN.get());
	static Ingredient corn_kernels = Ingredient.m_43929_(SADItems.CORN_KERNELS.get());
	static Ingredient crimson_cheese_wheel = Ingredient.m_43929_(SADItems.CRIMSON_CHEESE_WHEEL.get());
	static Ingredient crimson_fungus = Ingredient.m_43929_(Items.f_41954_);
	static Ingredient dough = Ingredient.m_43929_(ModItems.WHEAT_DOUGH.get());
	static Ingredient dried_kelp = Ingredient.m_43929_(Items.f_42576_);
	static Ingredient eggplant = Ingredient.m_43929_(SADItems.EGGPLANT.get());
	static Ingredient glow_lichen = Ingredient.m_43929_(Items.f_151025_);
	static Ingredient gold_nug = Ingredient.m_43929_(Items.f_42587_);
	static Ingredient granola = Ingredient.m_43929_(SADItems.GRANOLA.get());
	static Ingredient grilled_corn = Ingredient.m_43929_(SADItems.GRILLED_CORN.get());
	static Ingredient grilled_eggplant = Ingredient.m_43929_(SADItems.GRILLED_EGGPLANT.get());
	static Ingredient ground_beef = Ingredient.m_43929_(ModItems.MINCED_BEEF.get());
	static Ingredient gunpowder = Ingredient.m_43929_(Items.f_42403_);
	static Ingredient honey_bottle = Ingredient.m_43929_(Items.f_42787_);
	static Ingredient ice_cube = Ingredient.m_43929_(NeapolitanItems.ICE_CUBES.get());
	static Ingredient iron_bars = Ingredient.m_43929_(Items.f_42025_);
	static Ingredient mayonnaise = Ingredient.m_43929_(SADItems.MAYONNAISE.get());
	static Ingredient melon = Ingredient.m_43929_(Items.f_42575_);
	static Ingredient mint = Ingredient.m_43929_(NeapolitanItems.MINT_LEAVES.get());
	static Ingredient mutton = Ingredient.m_43929_(Items.f_42658_);
	static Ingredient mystic_fruit_black = Ingredient.m_43929_(SADItems.MYSTIC_FRUIT_BLACK.get());
	static Ingredient mystic_fruit_blue = Ingredient.m_43929_(SADItems.MYSTIC_FRUIT_BLUE.get());
	static Ingredient mystic_fruit_gold = Ingredient.m_43929_(SADItems.MYSTIC_FRUIT_GOLD.get());
	static Ingredient mystic_fruit_red = Ingredient.m_43929_(SADItems.MYSTIC_FRUIT_RED.get());
	static Ingredient mystic_fruit_white = Ingredient.m_43929_(SADItems.MYSTIC_FRUIT_WHITE.get());
	static Ingredient oil = Ingredient.m_43929_(SADItems.OIL.get());
	static Ingredient olive = Ingredient.m_43929_(SADItems.OLIVES.get());
	/**
	 * olive_oil wraps the same item as oil, so recipes written with either name accept the same
	 * input and unlock from the same item.
	 */
	static Ingredient olive_oil = Ingredient.m_43929_(SADItems.OIL.get());
	static Ingredient onion = Ingredient.m_43929_(ModItems.ONION.get());
	static Ingredient pasta = Ingredient.m_43929_(ModItems.RAW_PASTA.get());
	static Ingredient pasta_salad = Ingredient.m_43929_(SADItems.PASTA_SALAD.get());
	static Ingredient pbnj = Ingredient.m_43929_(SADItems.PBNJ.get());
	static Ingredient peanut = Ingredient.m_43929_(SADItems.PEANUT.get());
	static Ingredient peanut_butter = Ingredient.m_43929_(SADItems.PEANUT_BUTTER.get());
	static Ingredient pepper = Ingredient.m_43929_(SADItems.PEPPER.get());
	static Ingredient pepper_seeds = Ingredient.m_43929_(SADItems.PEPPER_SEEDS.get());
	/**
	 * peppers wraps the same item as pepper, so the two fields are interchangeable.
	 */
	static Ingredient peppers = Ingredient.m_43929_(SADItems.PEPPER.get());
	static Ingredient pickles = Ingredient.m_43929_(SADItems.PICKLES.get());
	static Ingredient pie_crust = Ingredient.m_43929_(ModItems.PIE_CRUST.get());
	/**
	 * This ingredient matches by tag, not by a single item. What it matches depends on the tag
	 * contents, and has(Ingredient) can only use whatever comes first.
	 */
	static Ingredient pineapple = Ingredient.m_204132_(SADTags.PINEAPPLE);
	static Ingredient pineapple_husk = Ingredient.m_43929_(SADItems.PINEAPPLE_HUSK.get());
	static Ingredient pizza = Ingredient.m_43929_(SADItems.PIZZA.get());
	static Ingredient pork = Ingredient.m_43929_(Items.f_42485_);
	static Ingredient potato = Ingredient.m_43929_(Items.f_42620_);
	static Ingredient pufferfish = Ingredient.m_43929_(Items.f_42529_);
	static Ingredient pumpkin = Ingredient.m_43929_(Items.f_42046_);
	static Ingredient pumpkin_slice = Ingredient.m_43929_(ModItems.PUMPKIN_SLICE.get());
	static Ingredient rice = Ingredient.m_43929_(ModItems.RICE.get());
	static Ingredient rice_panicle = Ingredient.m_43929_(ModItems.RICE_PANICLE.get());
	static Ingredient rose = Ingredient.m_43929_(Items.f_42208_);
	static Ingredient sauerkraut = Ingredient.m_43929_(SADItems.SAUERKRAUT.get());
	/**
	 * whole_salami holds the single salami item, while salami further down matches by tag; a
	 * recipe picks whichever of the two it needs.
	 */
	static Ingredient whole_salami = Ingredient.m_43929_(SADItems.SALAMI.get());
	static Ingredient seagrass = Ingredient.m_43929_(Items.f_41867_);
	static Ingredient shroom_colony = Ingredient.m_43929_(ModItems.BROWN_MUSHROOM_COLONY.get());
	static Ingredient sliced_cucumber = Ingredient.m_43929_(SADItems.CHOPPED_CUCUMBER.get());
	static Ingredient steak = Ingredient.m_43929_(Items.f_42580_);
	static Ingredient stick = Ingredient.m_43929_(Items.f_42398_);
	/**
	 * Although it sits among the single-item fields, strawberry matches by tag, so has(Ingredient)
	 * unlocks from whichever item the tag lists first.
	 */
	static Ingredient strawberry = Ingredient.m_204132_(NeapolitanItemTags.FRUITS_STRAWBERRY);
	static Ingredient sugar = Ingredient.m_43929_(Items.f_42501_);
	static Ingredient sugarcane = Ingredient.m_43929_(Items.f_41909_);
	static Ingredient sunflower = Ingredient.m_43929_(Items.f_42206_);
	static Ingredient sweet_berries = Ingredient.m_43929_(Items.f_42780_);
	static Ingredient tea_leaves = Ingredient.m_43929_(SADItems.TEA_LEAVES.get());
	static Ingredient tomato = Ingredient.m_43929_(ModItems.TOMATO.get());
	static Ingredient tomato_sauce = Ingredient.m_43929_(ModItems.TOMATO_SAUCE.get());
	static Ingredient tortilla = Ingredient.m_43929_(SADItems.TORTILLA.get());
	static Ingredient vanilla = Ingredient.m_43929_(NeapolitanItems.DRIED_VANILLA_PODS.get());
	static Ingredient wheat = Ingredient.m_43929_(Items.f_42405_);

	/**
	 * These fields match by tag, so a recipe accepts any item in the tag while has(Ingredient)
	 * still unlocks from the first match only. If an ingredient yields no items, the index 0 read
	 * in has(Ingredient) throws.
	 */
	static Ingredient berries = Ingredient.m_204132_(ForgeTags.BERRIES);
	static Ingredient cheese = Ingredient.m_204132_(SADTags.CHEESE);
	static Ingredient chicken = Ingredient.m_204132_(ForgeTags.RAW_CHICKEN);
	static Ingredient cooked_fish = Ingredient.m_204132_(ForgeTags.COOKED_FISHES);
	static Ingredient egg = Ingredient.m_204132_(ForgeTags.EGGS);
	static Ingredient milk = Ingredient.m_204132_(ForgeTags.MILK);
	static Ingredient mushroom = Ingredient.m_204132_(Tags.Items.MUSHROOMS);
	static Ingredient raw_beef = Ingredient.m_204132_(ForgeTags.RAW_BEEF);
	static Ingredient raw_fish = Ingredient.m_204132_(ForgeTags.RAW_FISHES);
	static Ingredient salmon = Ingredient.m_204132_(ForgeTags.RAW_FISHES_SALMON);
	static Ingredient seeds = Ingredient.m_204132_(Tags.Items.SEEDS);
	static Ingredient cucumber = Ingredient.m_204132_(SADTags.CUCUMBER);
	static Ingredient salami = Ingredient.m_204132_(SADTags.SALAMI);

	/**
	 * The wool tag is created here from its id rather than taken from a tag field, so it matches
	 * whatever the minecraft:wool item tag holds.
	 */
	static Ingredient wool = Ingredient.m_204132_(ItemTags.create(new ResourceLocation("minecraft", "wool")));
	/**
	 * This matches either of two items. A recipe using it unlocks from the first one only, because
	 * has() takes index 0.
	 */
	static Ingredient caskLog = Ingredient.m_43929_(Items.f_41845_, Items.f_41850_);
	/**
	 * caskSeal accepts either of two items, and the second is the same item oil wraps. has()
	 * unlocks a recipe using it from the first item only.
	 */
	static Ingredient caskSeal = Ingredient.m_43929_(Items.f_42784_, SADItems.OIL.get());
	static Ingredient water = Ingredient.m_43929_(Items.f_42447_);

	/**
	 * Passes the same consumer to each group's register in a fixed order. A new recipe group
	 * reaches the output only if a call for it is added here.
	 */
	@Override
	protected void m_176531_(Consumer<FinishedRecipe> consumer)
	{
		BrewingRecipes.register(consumer);

		CraftingRecipes.register(consumer);
		
		CuttingBoardRecipes.register(consumer);
		
		PotRecipes.register(consumer);
		
		SmeltingRecipes.register(consumer);
	}

	// Unlock criterion: having the first item the ingredient matches
    static CriterionTriggerInstance has(Ingredient in) {
        // Reads index 0 of the ingredient's match array and takes that entry's item. For example,
        // caskLog matches two logs, so only the first of them triggers the criterion. An
        // ingredient whose array is empty makes this index throw ArrayIndexOutOfBoundsException
        // during generation.
        return has(in.m_43908_()[0].m_41720_());
    }

    static CriterionTriggerInstance has(ItemLike in) {
        // Every has(Ingredient) call ends here. It builds an InventoryChangeTrigger criterion that
        // completes once a player's inventory holds the given item.
        return InventoryChangeTrigger.TriggerInstance.m_43199_(in);
    }
}
