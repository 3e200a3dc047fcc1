/*
 * Generates the mod's brewing recipes as data. Each call to register builds one recipe per brew
 * call and hands it to the supplied consumer. The ingredient values named below are not declared
 * here, so they come from the superclass Recipes. All durations derive from the MINUTE constant,
 * and every recipe here yields one item with zero experience.
 */
package blue.thejester.suchadelight.data.recipes;

import blue.thejester.suchadelight.common.registry.SADItems;
import blue.thejester.suchadelight.data.recipes.builders.BrewingRecipeBuilder;

import java.util.function.Consumer;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public class BrewingRecipes extends Recipes
{
    /**
     * MINUTE works out to 38400 and HOUR to 2304000. DAY is MINUTE times 20, so it is 768000.
     */
    private static final int MINUTE = 20*60*32, HOUR = MINUTE*60, DAY = MINUTE*20;
    /**
     * The derived values are 192000 for tea, 576000 for pickles, 1536000 for cheese, 2304000 for
     * mystic and 23040000 for eggs, which is well within int range.
     */
    private static final int
            TIME_TEA = MINUTE*5, TIME_PICKLE = MINUTE*15,
            TIME_CHEESE = DAY*2, TIME_MYSTIC = HOUR,
            TIME_EGG = HOUR*10;

    /**
     * The constructor is private, so outside code only uses the static register method.
     */
    private BrewingRecipes(DataGenerator generator)
    { super(generator); }

    /**
     * This makes 35 brew calls. An ingredient listed several times, such as four milk for the
     * cheese wheel, becomes several separate addIngredient calls.
     */
    static void register(Consumer<FinishedRecipe> consumer)
    {
        brew(consumer, 1, TIME_TEA, 0, SADItems.BLACK_TEA.get(), tea_leaves);
        brew(consumer, 1, TIME_CHEESE,  0, SADItems.BLUE_CHEESE_WHEEL.get(), milk, milk, milk, glow_lichen);
        brew(consumer, 1, TIME_EGG, 0, SADItems.CENTURY_EGG.get(), egg, gunpowder, clay_ball, rice_panicle);
        brew(consumer, 1, TIME_CHEESE,  0, SADItems.CHEESE_WHEEL.get(), milk, milk, milk, milk);
        brew(consumer, 1, TIME_CHEESE,  0, SADItems.CHORAL_CHEESE_WHEEL.get(), milk, milk, milk, chorus_flower);
        brew(consumer, 1, TIME_TEA, 0, SADItems.COFFEE.get(), tea_leaves, beans);
        brew(consumer, 1, TIME_PICKLE, 0, SADItems.CORNED_BEEF.get(), raw_beef, sugar, sugar);
        brew(consumer, 1, TIME_CHEESE,  0, SADItems.CRIMSON_CHEESE_WHEEL.get(), milk, milk, milk, crimson_fungus);
        brew(consumer, 1, TIME_TEA, 0, SADItems.CRIMSON_TEA.get(), tea_leaves, rose);
        brew(consumer, 1, TIME_TEA, 0, SADItems.GILDED_TEA.get(), tea_leaves, gold_nug, gold_nug, gold_nug);
        brew(consumer, 1, TIME_TEA, 0, SADItems.HONEY_TEA.get(), tea_leaves, honey_bottle);

        brew(consumer, 1, TIME_PICKLE, 0, SADItems.KIMCHI.get(), cabbage, carrot, onion, beetroot);
        brew(consumer, 1, TIME_PICKLE, 0, SADItems.KIPPERS.get(), raw_fish, raw_fish);
        brew(consumer, 1, TIME_PICKLE, 0, SADItems.NATTO.get(), beans, beans);
        brew(consumer, 1, TIME_PICKLE, 0, SADItems.PICKLED_BEETS.get(), beetroot, beetroot, beetroot, beetroot);
        brew(consumer, 1, TIME_PICKLE, 0, SADItems.PICKLED_CORN.get(), corn_kernels, corn_kernels, sugar, pepper_seeds);
        brew(consumer, 1, TIME_PICKLE, 0, SADItems.PICKLED_PEPPERS.get(), pepper, pepper, sugar);
        brew(consumer, 1, TIME_PICKLE, 0, SADItems.PICKLES.get(), sliced_cucumber, sugar, seeds);
        brew(consumer, 1, TIME_TEA, 0, SADItems.PINA_COLADA.get(), pineapple, sugarcane, milk);
        // The third slot is a single Ingredient built from three vanilla items, not three separate
        // ingredients.
        brew(consumer, 1, TIME_PICKLE, 0, SADItems.SALAMI.get(), pork, beef, Ingredient.m_43929_(Items.f_42579_, Items.f_42485_, Items.f_42658_), pepper);

        brew(consumer, 1, TIME_TEA, 0, SADItems.SALT_TEA.get(), tea_leaves, dried_kelp);
        brew(consumer, 1, TIME_PICKLE, 0, SADItems.SAUERKRAUT.get(), cabbage, cabbage, cabbage, cabbage);
        brew(consumer, 1, TIME_TEA, 0, SADItems.SPICED_TEA.get(), tea_leaves, cinnamon);
        brew(consumer, 1, TIME_TEA, 0, SADItems.SUNSHINE_TEA.get(), tea_leaves, sunflower);
        brew(consumer, 1, TIME_TEA, 0, SADItems.TEA_OF_THE_SEA.get(), tea_leaves, dried_kelp, pufferfish, seagrass);

        brew(consumer, 1, TIME_MYSTIC, 0, SADItems.MYSTIC_JAM_BLUE.get(), mystic_fruit_blue, mystic_fruit_blue, sugar, sugar);
        brew(consumer, 1, TIME_MYSTIC, 0, SADItems.MYSTIC_WINE_BLUE.get(), mystic_fruit_blue, mystic_fruit_blue);
        brew(consumer, 1, TIME_MYSTIC, 0, SADItems.MYSTIC_JAM_BLACK.get(), mystic_fruit_black, mystic_fruit_black, sugar, sugar);
        brew(consumer, 1, TIME_MYSTIC, 0, SADItems.MYSTIC_WINE_BLACK.get(), mystic_fruit_black, mystic_fruit_black);
        brew(consumer, 1, TIME_MYSTIC, 0, SADItems.MYSTIC_JAM_GOLD.get(), mystic_fruit_gold, mystic_fruit_gold, sugar, sugar);
        brew(consumer, 1, TIME_MYSTIC, 0, SADItems.MYSTIC_WINE_GOLD.get(), mystic_fruit_gold, mystic_fruit_gold);
        brew(consumer, 1, TIME_MYSTIC, 0, SADItems.MYSTIC_JAM_RED.get(), mystic_fruit_red, mystic_fruit_red, sugar, sugar);
        brew(consumer, 1, TIME_MYSTIC, 0, SADItems.MYSTIC_WINE_RED.get(), mystic_fruit_red, mystic_fruit_red);
        brew(consumer, 1, TIME_MYSTIC, 0, SADItems.MYSTIC_JAM_WHITE.get(), mystic_fruit_white, mystic_fruit_white, sugar, sugar);
        brew(consumer, 1, TIME_MYSTIC, 0, SADItems.MYSTIC_WINE_WHITE.get(), mystic_fruit_white, mystic_fruit_white);
    }

    /**
     * The method requires at least one ingredient, and the first ingredient must hold at least one
     * item. Otherwise the array index used for the unlock criterion throws.
     */
    private static void brew(Consumer<FinishedRecipe> consumer, int count, int time, float exp, Item out, Ingredient... ingredients)
    {
        // The count, time and exp values pass straight into the builder. For example, BLACK_TEA
        // gets count 1, time 192000 and exp 0.
        BrewingRecipeBuilder builder = BrewingRecipeBuilder.brewingRecipe(out, count, time, exp);
        // Ingredients are added in the order given, so the recipe's ingredient order matches the
        // call's argument order.
        for (Ingredient ingredient : ingredients)
            builder.addIngredient(ingredient);
        // unlocked by the first item of the first ingredient
        builder.unlockedByAnyIngredient(ingredients[0].m_43908_()[0].m_41720_());
        // build passes the finished recipe to the consumer and runs last, after the ingredients
        // and the unlock criterion are set.
        builder.build(consumer);
    }
}
