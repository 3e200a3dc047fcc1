/*
 * Boots the mod on the client side, loads the data pack written by TestBoot into a client level
 * and assigns that level to the client instance before StandInJei loads the mod's JEI plugin. It
 * then checks that the plugin registers only the brewing category, with the keg as icon and
 * catalyst. The page must show exactly the level's brewing recipes and give each one an input slot
 * per ingredient plus one output slot.
 */
package blue.thejester.suchadelight.client.jei;

import static mezz.jei.api.recipe.RecipeIngredientRole.INPUT;
import static mezz.jei.api.recipe.RecipeIngredientRole.OUTPUT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import blue.thejester.suchadelight.SuchADelight;
import blue.thejester.suchadelight.TestBoot;
import blue.thejester.suchadelight.common.recipe.BrewingRecipe;
import blue.thejester.suchadelight.common.registry.SADItems;
import blue.thejester.suchadelight.common.registry.SADRecipeTypes;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.RecordedDrawable;
import mezz.jei.library.RecordedLayout;
import mezz.jei.library.StandInJei;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;

import org.junit.jupiter.api.Test;

/** The JEI plugin on a client level that holds the data pack's recipes. */
class JeiTest {

    @Test
    void brewingPageShowsTheLevelsRecipesAndLaysOutTheirSlots() throws Exception {
        StandInHost.boot(Dist.CLIENT, SuchADelight.class);
        Level level = new Level(true);
        StandInHost.loadDataPack(TestBoot.data(), level);
        Minecraft.m_91087_().f_91073_ = level;
        StandInJei jei = StandInJei.load("blue.thejester.suchadelight");

        RecipeType<BrewingRecipe> type = JEISADPlugin.BREWING_TYPE;
        IRecipeCategory<BrewingRecipe> category = jei.category(type);
        // The category map must contain this type and nothing else.
        assertEquals(List.of(type), List.copyOf(jei.categories().keySet()));
        assertEquals(new ResourceLocation("suchadelight", "brewing"), type.getUid());
        assertEquals("Brewing", category.getTitle().getString());
        RecordedDrawable icon = (RecordedDrawable) category.getIcon();
        assertSame(VanillaTypes.ITEM_STACK, icon.ingredientType);
        assertSame(SADItems.KEG.get(), ((ItemStack) icon.ingredient).m_41720_());
        assertEquals(List.of(SADItems.KEG.get()), jei.catalysts(type).stream().map(ItemStack::m_41720_).toList());
        RecipeManager rm = level.m_7465_();
        List<BrewingRecipe> recipes = rm.m_44013_(SADRecipeTypes.BREWING.get());
        // The data pack holds 35 brewing recipes, and JEI must list the same recipes in the same
        // order as the recipe manager.
        assertEquals(35, recipes.size());
        assertEquals(recipes, jei.recipes(type));

        // black_tea with 1 ingredient and kimchi with 4 cover a small and a large layout; kimchi,
        // for example, needs 4 inputs plus 1 output, so 5 slots.
        for (var e : Map.of("black_tea", 1, "kimchi", 4).entrySet()) {
            BrewingRecipe recipe = (BrewingRecipe) rm.m_44043_(new ResourceLocation("suchadelight", e.getKey())).orElseThrow();
            int n = e.getValue();
            assertEquals(n, recipe.m_7527_().size());
            RecordedLayout layout = jei.layout(type, recipe);
            List<RecordedLayout.Slot> in = layout.slots(INPUT);
            assertEquals(n + 1, layout.slots.size());
            assertEquals(n, in.size());
            // Counting distinct "x,y" strings shows that no two input slots share a position.
            assertEquals(n, in.stream().map(s -> s.x + "," + s.y).distinct().count());
            // Every input slot shows exactly one ingredient, and together they match the recipe's
            // ingredients as a set, so the order of slots is free.
            assertEquals(List.of(1), in.stream().map(s -> s.ingredients.size()).distinct().toList());
            assertEquals(new HashSet<>(recipe.m_7527_()), new HashSet<>(in.stream().map(s -> s.ingredients.get(0)).toList()));
            RecordedLayout.Slot out = layout.slots(OUTPUT).get(0);
            // The output slot sits at 98,20 and shows the recipe's result stack, compared by
            // toString because ItemStack has no value equality.
            assertEquals(List.of(98, 20), List.of(out.x, out.y));
            assertEquals(List.of(recipe.m_8043_().toString()), out.itemStacks().stream().map(ItemStack::toString).toList());
        }
    }
}
