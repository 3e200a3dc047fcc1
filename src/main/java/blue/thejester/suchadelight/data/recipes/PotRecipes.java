/*
 * Generates the cooking-pot recipes, with register listing each dish as one pot call. Each call
 * gives the output count, cook time, experience, recipe-book tab, result and ingredients. The
 * three pot overloads differ only in what comes before the ingredients: nothing, an explicit
 * recipe name, or a serving container. All three funnel into potInner, which adds the ingredients,
 * sets the unlock criterion and tab, and builds into the consumer. Most ingredients are Ingredient
 * fields inherited from Recipes, while containers are passed as items.
 */
package blue.thejester.suchadelight.data.recipes;

import blue.thejester.suchadelight.common.registry.SADItems;

import java.util.function.Consumer;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

import vectorwing.farmersdelight.client.recipebook.CookingPotRecipeBookTab;
import vectorwing.farmersdelight.common.registry.ModItems;
import vectorwing.farmersdelight.data.builder.CookingPotRecipeBuilder;

public class PotRecipes extends Recipes {

    /**
     * Cook times passed as the builder's time argument; each step doubles the one before, giving
     * 100, 200 and 400.
     */
    public final static int FAST_COOKING = 100;
    public final static int NORMAL_COOKING = 200;
    public final static int SLOW_COOKING = 400;

    /**
     * Experience awarded per recipe in three sizes. LARGE_EXP is used only by ENCHILADAS_BLOCK,
     * FRIED_CHICKEN_DINNER_BLOCK and SALMON_EN_CROUTE_BLOCK, all with SLOW_COOKING.
     */
    public final static float SMALL_EXP = 0.35f;
    public final static float MEDIUM_EXP = 1.0f;
    public final static float LARGE_EXP = 2.0f;

    private PotRecipes(DataGenerator dataGenerator) {
        super(dataGenerator);
    }

    /**
     * The seventh argument picks the overload. An Item there, such as Items.f_42399_,
     * PINEAPPLE_HUSK or WHEAT_DOUGH, is an ItemLike and not an Ingredient, so it becomes the
     * serving container. A String there selects the named overload. Otherwise every following
     * argument is an ingredient, and repeats such as corn, corn, corn are added as separate
     * ingredients.
     */
    static void register(Consumer<FinishedRecipe> consumer) {
        pot(consumer, 1, NORMAL_COOKING, MEDIUM_EXP, CookingPotRecipeBookTab.MEALS, SADItems.APPLESAUCE.get(), apple, apple, cinnamon, sugar);
        pot(consumer, 1, NORMAL_COOKING, MEDIUM_EXP, CookingPotRecipeBookTab.MEALS, SADItems.BAKED_APPLES.get(), apple, cinnamon, sugar, milk, vanilla);
        pot(consumer, 1, NORMAL_COOKING, SMALL_EXP, CookingPotRecipeBookTab.MEALS, SADItems.BAKED_BEANS.get(), beans);
        pot(consumer, 1, NORMAL_COOKING, MEDIUM_EXP, CookingPotRecipeBookTab.MEALS, SADItems.CHILI.get(), beans, peppers, tomato, ground_beef, onion);
        pot(consumer, 1, NORMAL_COOKING, MEDIUM_EXP, CookingPotRecipeBookTab.MEALS, SADItems.CORN_CHOWDER.get(), onion, potato, corn, mushroom, bacon, milk);
        pot(consumer, 1, NORMAL_COOKING, MEDIUM_EXP, CookingPotRecipeBookTab.MEALS, SADItems.CORN_PUDDING.get(), corn, corn, corn, milk, wheat);
        pot(consumer, 1, NORMAL_COOKING, MEDIUM_EXP, CookingPotRecipeBookTab.MEALS, SADItems.EGGPLANT_BOLOGNESE.get(), pasta, tomato_sauce, eggplant, carrot, onion);
        pot(consumer, 1, NORMAL_COOKING, MEDIUM_EXP, CookingPotRecipeBookTab.MEALS, SADItems.EGGPLANT_PARMESAN.get(), pasta, tomato_sauce, grilled_eggplant, cheese);
        pot(consumer, 1, SLOW_COOKING, LARGE_EXP, CookingPotRecipeBookTab.MEALS, SADItems.ENCHILADAS_BLOCK.get(), Items.f_42399_, tomato_sauce, onion, beef, tortilla, peppers, beans);
        pot(consumer, 2, FAST_COOKING, SMALL_EXP, CookingPotRecipeBookTab.MEALS, SADItems.FALAFEL.get(), beans, onion, oil);
        pot(consumer, 1, SLOW_COOKING, LARGE_EXP, CookingPotRecipeBookTab.MEALS, SADItems.FRIED_CHICKEN_DINNER_BLOCK.get(), chicken, oil, pickles, baked_potato, pasta_salad, baked_beans);
        pot(consumer, 1, FAST_COOKING, SMALL_EXP, CookingPotRecipeBookTab.MEALS, SADItems.MAYONNAISE.get(), oil, egg);
        pot(consumer, 1, NORMAL_COOKING, MEDIUM_EXP, CookingPotRecipeBookTab.MEALS, SADItems.MINESTRONE_SOUP.get(), beans, oil, onion, cabbage, tomato, carrot);
        // Both oil recipes produce SADItems.OIL, so each passes its own name to get a distinct
        // recipe id.
        pot(consumer, 1, SLOW_COOKING, SMALL_EXP, CookingPotRecipeBookTab.MEALS, SADItems.OIL.get(), "olive_oil", olive, olive);
        pot(consumer, 1, SLOW_COOKING, SMALL_EXP, CookingPotRecipeBookTab.MEALS, SADItems.OIL.get(), "vegetable_oil", corn, corn, corn, corn, corn, corn);
        pot(consumer, 1, NORMAL_COOKING, MEDIUM_EXP, CookingPotRecipeBookTab.MEALS, SADItems.OLIVE_TAPENADE.get(), Items.f_42406_, olive, tomato, onion, oil, oil);
        pot(consumer, 1, NORMAL_COOKING, SMALL_EXP, CookingPotRecipeBookTab.MEALS, SADItems.PEANUT_BUTTER.get(), peanut, oil, sugar);
        pot(consumer, 1, SLOW_COOKING, MEDIUM_EXP, CookingPotRecipeBookTab.MEALS, SADItems.PEANUT_MILK.get(), peanut, peanut, peanut, sugar, vanilla, wool);
        pot(consumer, 1, SLOW_COOKING, MEDIUM_EXP, CookingPotRecipeBookTab.MEALS, SADItems.EGG_SUBSTITUTE.get(), peanut_butter, potato, potato, banana, beans, bone);
        pot(consumer, 1, NORMAL_COOKING, MEDIUM_EXP, CookingPotRecipeBookTab.MEALS, SADItems.PEPPER_STEAK.get(), tomato, rice, pepper, steak, onion);
        pot(consumer, 1, NORMAL_COOKING, MEDIUM_EXP, CookingPotRecipeBookTab.MEALS, SADItems.PINEAPPLE_CURRY_RICE_BLOCK.get(), SADItems.PINEAPPLE_HUSK.get(), rice, pepper, carrot, egg, cinnamon, pineapple);
        pot(consumer, 1, NORMAL_COOKING, MEDIUM_EXP, CookingPotRecipeBookTab.MEALS, SADItems.PUMPKIN_BEAN_SOUP.get(), beans, broth, pumpkin_slice, pumpkin_slice, milk);
        pot(consumer, 1, NORMAL_COOKING, MEDIUM_EXP, CookingPotRecipeBookTab.MEALS, SADItems.QUICHE.get(), ModItems.WHEAT_DOUGH.get(), egg, egg, cheese, olive, mushroom, bacon);
        pot(consumer, 1, SLOW_COOKING, LARGE_EXP, CookingPotRecipeBookTab.MEALS, SADItems.SALMON_EN_CROUTE_BLOCK.get(), Items.f_42399_, salmon, salmon, dough, dough, pickles, onion);
        pot(consumer, 1, NORMAL_COOKING, MEDIUM_EXP, CookingPotRecipeBookTab.MEALS, SADItems.SLOPPY_JOE.get(), Items.f_42406_, pepper, tomato_sauce, ground_beef, onion);
        pot(consumer, 1, NORMAL_COOKING, MEDIUM_EXP, CookingPotRecipeBookTab.MEALS, SADItems.STUFFED_PEPPERS.get(), pepper, rice, ground_beef, onion, tomato_sauce, cabbage);
        pot(consumer, 1, NORMAL_COOKING, MEDIUM_EXP, CookingPotRecipeBookTab.MEALS, SADItems.TABBOULEH.get(), rice, mint, tomato, oil);
        pot(consumer, 1, NORMAL_COOKING, MEDIUM_EXP, CookingPotRecipeBookTab.MEALS, SADItems.THREE_BEAN_SOUP.get(), beans, beans, beans, broth);
        // Worked example: three corn and one oil cook for 100 and yield 8 TORTILLA, the largest
        // output count in this list.
        pot(consumer, 8, FAST_COOKING, SMALL_EXP, CookingPotRecipeBookTab.MEALS, SADItems.TORTILLA.get(), corn, corn, corn, oil);
        pot(consumer, 2, FAST_COOKING, SMALL_EXP, CookingPotRecipeBookTab.MEALS, SADItems.PICKLE_CHIPS.get(), pickles, pickles, oil);

    }

    /**
     * Plain form: with no container and a null name, potInner builds with the builder's default
     * id.
     */
    private static void pot(Consumer<FinishedRecipe> consumer, int count, int time, float exp, CookingPotRecipeBookTab tab, Item out, Ingredient... in) {
        CookingPotRecipeBuilder builder = CookingPotRecipeBuilder.cookingPotRecipe(out, count, time, exp);
        potInner(consumer, tab, builder, null, in);
    }

    /**
     * Named form, used where several recipes share one output and each needs its own id.
     */
    private static void pot(Consumer<FinishedRecipe> consumer, int count, int time, float exp, CookingPotRecipeBookTab tab, Item out, String name, Ingredient... in) {
        CookingPotRecipeBuilder builder = CookingPotRecipeBuilder.cookingPotRecipe(out, count, time, exp);
        potInner(consumer, tab, builder, name, in);
    }

    /**
     * Container form: the container goes straight to cookingPotRecipe, and no name can be given
     * together with it.
     */
    private static void pot(Consumer<FinishedRecipe> consumer, int count, int time, float exp, CookingPotRecipeBookTab tab, Item out, ItemLike container, Ingredient... in) {
        CookingPotRecipeBuilder builder = CookingPotRecipeBuilder.cookingPotRecipe(out, count, time, exp, container);
        potInner(consumer, tab, builder, null, in);
    }

    /**
     * Shared tail of every pot overload. The array in must be non-empty: in[0] is read for the
     * unlock criterion, and so is element 0 of the array its call returns. An empty in, or an
     * empty returned array, throws ArrayIndexOutOfBoundsException.
     */
    private static void potInner(Consumer<FinishedRecipe> consumer, CookingPotRecipeBookTab tab, CookingPotRecipeBuilder builder, String name, Ingredient[] in) {
        for (var item : in) {
            builder.addIngredient(item);
        }
        // Only the first ingredient decides the unlock trigger, so for APPLESAUCE it comes from
        // apple, not from cinnamon or sugar.
        builder.unlockedByAnyIngredient(in[0].m_43908_()[0].m_41720_());
        builder.setRecipeBookTab(tab);
        // A non-null name gives the id suchadelight:<name>, for example suchadelight:olive_oil; a
        // null name falls back to the builder's own id.
        if (name != null) builder.build(consumer, new ResourceLocation("suchadelight", name));
        else builder.build(consumer);
    }

}
