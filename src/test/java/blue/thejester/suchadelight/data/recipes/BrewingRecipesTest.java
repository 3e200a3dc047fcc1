/*
 * Follows BrewingRecipe through each form it takes: built by BrewingRecipeBuilder, written to
 * JSON, read by its registered serializer, sent through a FriendlyByteBuf and read back, then
 * looked up in the level's recipe manager by the contents of a 5-slot handler. describe reduces a
 * recipe to one comparable string, and find reports which brewing recipe id matches given slot
 * contents, or "none".
 */
package blue.thejester.suchadelight.data.recipes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import blue.thejester.suchadelight.TestBoot;
import blue.thejester.suchadelight.common.recipe.BrewingRecipe;
import blue.thejester.suchadelight.common.registry.SADItems;
import blue.thejester.suchadelight.common.registry.SADRecipeTypes;
import blue.thejester.suchadelight.data.recipes.builders.BrewingRecipeBuilder;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.RecipeWrapper;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import vectorwing.farmersdelight.common.tag.ForgeTags;

/** Builder, JSON, serializer, network; matching. */
class BrewingRecipesTest {
    /**
     * Ingredient stacks per ingredient, then result, output container, experience and cook time,
     * so two recipes compare equal only if all of these agree.
     */
    static String describe(BrewingRecipe r) {
        return r.m_7527_().stream().map(i -> Arrays.toString(i.m_43908_())).toList() + " " + r.m_8043_() + " "
                + r.getOutputContainer() + " " + r.getExperience() + " " + r.getCookTime();
    }

    /**
     * A null entry leaves its slot empty, and slots past slots.length stay empty, so at most five
     * items fit; the result is the matching recipe's id path.
     */
    static String find(ServerLevel level, Item... slots) {
        ItemStackHandler handler = new ItemStackHandler(5);
        for (int i = 0; i < slots.length; i++) {
            handler.setStackInSlot(i, slots[i] == null ? ItemStack.f_41583_ : new ItemStack(slots[i]));
        }
        return level.m_7465_().m_44015_(SADRecipeTypes.BREWING.get(), new RecipeWrapper(handler), level)
                .map(r -> r.m_6423_().m_135815_()).orElse("none");
    }

    @Test
    void builtRecipesRoundTripAndMatchInAnySlotOrder() {
        ServerLevel level = TestBoot.level();
        List<FinishedRecipe> built = new ArrayList<>();
        // The extra recipe under suchadelight:test is built last, so last ends as its description.
        BrewingRecipes.register(built::add);
        BrewingRecipeBuilder.brewingRecipe(SADItems.COFFEE.get(), 2, 300, 1.5F, Items.f_42399_).addIngredient(Ingredient.m_43929_(SADItems.BEANS.get()))
                .addIngredient(Ingredient.m_204132_(ForgeTags.MILK)).unlockedByAnyIngredient(SADItems.BEANS.get()).build(built::add, new ResourceLocation("suchadelight:test"));
        String last = null;
        for (FinishedRecipe f : built) {
            JsonObject json = f.m_125966_();
            var serializer = (BrewingRecipe.Serializer) ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
            BrewingRecipe read = serializer.m_6729_(f.m_6445_(), json);
            FriendlyByteBuf buf = new FriendlyByteBuf();
            serializer.m_6178_(buf, read);
            last = describe(read);
            assertEquals(last, describe(serializer.m_8005_(f.m_6445_(), buf)));
            // Ids the manager lacks, such as suchadelight:test, fall back to last and pass, so
            // only loaded recipes are compared with the server's copy.
            assertEquals(last, level.m_7465_().m_44043_(f.m_6445_()).map(r -> describe((BrewingRecipe) r)).orElse(last));
        }
        assertEquals("[[1 beans], [1 peanut_milk]] 2 coffee 1 bowl 1.5 300", last);
        // Still 35, so the test recipe never reached the manager.
        assertEquals(35, level.m_7465_().m_44013_(SADRecipeTypes.BREWING.get()).size());

        Item tea = SADItems.TEA_LEAVES.get(), beans = SADItems.BEANS.get(), pepper = SADItems.PEPPER.get(), beef = Items.f_42579_, pork = Items.f_42485_;
        // Moving items between slots or adding gaps keeps the match, while leaving out an item, as
        // in the last case without the second beef, matches nothing.
        assertEquals("coffee", find(level, tea, beans));
        assertEquals("coffee", find(level, null, beans, null, tea, pepper));
        assertEquals("natto", find(level, beans, null, beans));
        assertEquals("none", find(level, tea, tea));
        assertEquals("salami", find(level, pepper, Items.f_42658_, pork, beef));
        assertEquals("salami", find(level, beef, pepper, beef, pork));
        assertEquals("none", find(level, pepper, beef, pork));
    }
}
