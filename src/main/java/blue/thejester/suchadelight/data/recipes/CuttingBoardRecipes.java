/*
 * Generates the cutting-board recipes. register passes one shared consumer through three groups:
 * wild crops, whole crops cut into portions, and sliced foods. It then adds the LAVA_PAD recipe
 * itself. Every recipe uses the ForgeTags.TOOLS_KNIVES tag as the tool and is emitted by calling
 * build(consumer) on a CuttingBoardRecipeBuilder. Some inputs, such as blue_cheese_wheel or pizza,
 * are Ingredient fields inherited from Recipes rather than items read from SADItems here.
 */
package blue.thejester.suchadelight.data.recipes;

import blue.thejester.suchadelight.common.registry.SADItems;

import java.util.function.Consumer;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

import vectorwing.farmersdelight.common.tag.ForgeTags;
import vectorwing.farmersdelight.data.builder.CuttingBoardRecipeBuilder;

/**
 * Holds only static helpers; the private constructor means callers go through register rather than
 * creating instances.
 */
public class CuttingBoardRecipes extends Recipes {

    private CuttingBoardRecipes(DataGenerator dataGenerator) {
        super(dataGenerator);
    }

    /**
     * Runs the three helpers in order, and each one passes every recipe it builds to this same
     * consumer.
     */
    static void register(Consumer<FinishedRecipe> consumer) {
        chopWildCropRecipes(consumer);
        chopToMultiplyRecipes(consumer);
        slices(consumer);

        // Cutting a LAVA_PAD yields 3 of Items.f_42492_; LAVA_PAD itself comes from the
        // WILD_PINEAPPLE recipe in chopWildCropRecipes.
        CuttingBoardRecipeBuilder.cuttingRecipe(Ingredient.m_43929_(SADItems.LAVA_PAD.get()), Ingredient.m_204132_(ForgeTags.TOOLS_KNIVES), Items.f_42492_, 3)
                .build(consumer);

    }

    /**
     * Each wild crop gives its seed or crop, mostly 2 of it, plus side results. addResult always
     * adds one extra item, while addResultWithChance adds it with the given probability, so
     * WILD_PEPPERS gives 2 PEPPER_SEEDS plus two extra items, each at a 0.5 chance.
     */
    private static void chopWildCropRecipes(Consumer<FinishedRecipe> consumer) {

        CuttingBoardRecipeBuilder.cuttingRecipe(Ingredient.m_43929_(SADItems.WILD_CUCUMBER.get()), Ingredient.m_204132_(ForgeTags.TOOLS_KNIVES), SADItems.CUCUMBER_SEEDS.get(), 2)
                .addResult(Items.f_42539_).build(consumer);
        CuttingBoardRecipeBuilder.cuttingRecipe(Ingredient.m_43929_(SADItems.WILD_EGGPLANT.get()), Ingredient.m_204132_(ForgeTags.TOOLS_KNIVES), SADItems.EGGPLANT_SEEDS.get(), 2)
                .addResult(Items.f_42493_).build(consumer);
        CuttingBoardRecipeBuilder.cuttingRecipe(Ingredient.m_43929_(SADItems.WILD_PEPPERS.get()), Ingredient.m_204132_(ForgeTags.TOOLS_KNIVES), SADItems.PEPPER_SEEDS.get(), 2)
                .addResultWithChance(Items.f_42497_, 0.5f).addResultWithChance(Items.f_42539_, 0.5f).build(consumer);
        CuttingBoardRecipeBuilder.cuttingRecipe(Ingredient.m_43929_(SADItems.WILD_PEANUT.get()), Ingredient.m_204132_(ForgeTags.TOOLS_KNIVES), SADItems.PEANUT.get(), 2)
                .addResultWithChance(Items.f_42539_, 0.5f).build(consumer);
        // WILD_PINEAPPLE is the exception: a single PINEAPPLE plus a guaranteed LAVA_PAD, which
        // register's last recipe can then cut further.
        CuttingBoardRecipeBuilder.cuttingRecipe(Ingredient.m_43929_(SADItems.WILD_PINEAPPLE.get()), Ingredient.m_204132_(ForgeTags.TOOLS_KNIVES), SADItems.PINEAPPLE.get(), 1)
                .addResult(SADItems.LAVA_PAD.get()).build(consumer);

    }

    /**
     * Whole crops cut into several pieces. For example, one PINEAPPLE gives 1 PINEAPPLE_HUSK plus
     * 2 PINEAPPLE_SLICES, and PotRecipes uses that husk as the serving container for
     * PINEAPPLE_CURRY_RICE_BLOCK.
     */
    private static void chopToMultiplyRecipes(Consumer<FinishedRecipe> consumer) {

        CuttingBoardRecipeBuilder.cuttingRecipe(Ingredient.m_43929_(SADItems.PINEAPPLE.get()), Ingredient.m_204132_(ForgeTags.TOOLS_KNIVES), SADItems.PINEAPPLE_HUSK.get(), 1)
                .addResult(SADItems.PINEAPPLE_SLICES.get(), 2).build(consumer);

        CuttingBoardRecipeBuilder.cuttingRecipe(Ingredient.m_43929_(SADItems.CORN.get()), Ingredient.m_204132_(ForgeTags.TOOLS_KNIVES), SADItems.CORN_KERNELS.get(), 2).build(consumer);

        CuttingBoardRecipeBuilder.cuttingRecipe(Ingredient.m_43929_(SADItems.CUCUMBER.get()), Ingredient.m_204132_(ForgeTags.TOOLS_KNIVES), SADItems.CHOPPED_CUCUMBER.get(), 2).build(consumer);

    }

    /**
     * Wheels, pies and whole foods are each cut into 4 pieces, except UPSIDE_DOWN_CAKE, which
     * yields 7 slices.
     */
    private static void slices(Consumer<FinishedRecipe> consumer) {

        CuttingBoardRecipeBuilder.cuttingRecipe(blue_cheese_wheel, Ingredient.m_204132_(ForgeTags.TOOLS_KNIVES), SADItems.BLUE_CHEESE_SLICE.get(), 4).build(consumer);

        CuttingBoardRecipeBuilder.cuttingRecipe(cheese_wheel, Ingredient.m_204132_(ForgeTags.TOOLS_KNIVES), SADItems.CHEESE_SLICE.get(), 4).build(consumer);

        CuttingBoardRecipeBuilder.cuttingRecipe(crimson_cheese_wheel, Ingredient.m_204132_(ForgeTags.TOOLS_KNIVES), SADItems.CRIMSON_CHEESE_SLICE.get(), 4).build(consumer);

        CuttingBoardRecipeBuilder.cuttingRecipe(choral_cheese_wheel, Ingredient.m_204132_(ForgeTags.TOOLS_KNIVES), SADItems.CHORAL_CHEESE_SLICE.get(), 4).build(consumer);

        CuttingBoardRecipeBuilder.cuttingRecipe(pizza, Ingredient.m_204132_(ForgeTags.TOOLS_KNIVES), SADItems.PIZZA_SLICE.get(), 4)
                .build(consumer);

        CuttingBoardRecipeBuilder.cuttingRecipe(whole_salami, Ingredient.m_204132_(ForgeTags.TOOLS_KNIVES), SADItems.SALAMI_SLICES.get(), 4)
                .build(consumer);

        CuttingBoardRecipeBuilder.cuttingRecipe(butterscotch_pie, Ingredient.m_204132_(ForgeTags.TOOLS_KNIVES), SADItems.SLICE_OF_BUTTERSCOTCH_PIE.get(), 4)
                .build(consumer);

        CuttingBoardRecipeBuilder.cuttingRecipe(Ingredient.m_43929_(SADItems.UPSIDE_DOWN_CAKE.get()), Ingredient.m_204132_(ForgeTags.TOOLS_KNIVES), SADItems.SLICE_OF_UPSIDE_DOWN_CAKE.get(), 7)
                .build(consumer);

    }

}
