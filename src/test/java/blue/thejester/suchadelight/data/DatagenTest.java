/*
 * Checks what the mod's data generators wrote, read as JSON from TestBoot.data(), and what a level
 * from TestBoot.level() loads from it: recipes, tags and their resolved items. json and at pull
 * one value out as compact JSON text, so each assertion compares exact strings, including key
 * order and number format, and string values keep their quotes. brew fetches a loaded brewing
 * recipe by id. The second test also runs a Recipes provider into a temporary folder to see a
 * duplicate id rejected.
 */
package blue.thejester.suchadelight.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import blue.thejester.suchadelight.TestBoot;
import blue.thejester.suchadelight.common.recipe.BrewingRecipe;
import blue.thejester.suchadelight.common.registry.SADBlocks;
import blue.thejester.suchadelight.common.registry.SADItems;
import blue.thejester.suchadelight.common.registry.SADRecipeTypes;
import blue.thejester.suchadelight.common.registry.SADTags;
import blue.thejester.suchadelight.data.recipes.Recipes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import vectorwing.farmersdelight.common.tag.ForgeTags;

/** Data mode writes each provider's files; the server loads the folder back. */
class DatagenTest {
    /**
     * A missing file makes Files.readString throw IOException, and a top level that is not an
     * object throws from getAsJsonObject; either fails the test.
     */
    private static JsonObject json(String file) throws IOException {
        return JsonParser.parseString(Files.readString(TestBoot.data().resolve(file))).getAsJsonObject();
    }

    /** Walks objects by key and arrays by index ("0"), returns the element as JSON text. */
    private static String at(JsonElement e, String... path) {
        // A missing key yields null, so the next step or toString throws NullPointerException;
        // e.g. at(door, "pools", "0", "entries") reads door.pools[0].entries.
        for (String p : path) {
            e = e.isJsonArray() ? e.getAsJsonArray().get(Integer.parseInt(p)) : e.getAsJsonObject().get(p);
        }
        return e.toString();
    }

    private static BrewingRecipe brew(RecipeManager rm, String id) {
        // The id is always in the suchadelight namespace; an absent recipe fails through
        // orElseThrow, and one of another class fails the cast.
        return (BrewingRecipe) rm.m_44043_(new ResourceLocation("suchadelight", id)).orElseThrow();
    }

    @Test
    void dataModeWritesEveryProviderAndTheServerLoadsTheBrewingRecipes() throws IOException {
        JsonObject cheese = json("data/suchadelight/recipes/blue_cheese_wheel.json");
        assertEquals("\"suchadelight:brewing\"", at(cheese, "type"));
        assertEquals("[{\"tag\":\"forge:milk\"},{\"tag\":\"forge:milk\"},{\"tag\":\"forge:milk\"},{\"item\":\"minecraft:glow_lichen\"}]", at(cheese, "ingredients"));
        // The number is written bare; the same value is checked again after loading, tying the
        // file to the loaded recipe.
        assertEquals("1536000", at(cheese, "cookingtime"));
        JsonObject keg = json("assets/suchadelight/blockstates/keg.json").getAsJsonObject("variants");
        // Pins the full variant table, so adding or dropping a keg property shows up here.
        assertEquals(80, keg.size());
        assertEquals("{\"model\":\"suchadelight:block/keg_open_done\",\"y\":270}", at(keg, "facing=east,open=true,powered=false,state=done"));
        JsonObject model = json("assets/suchadelight/models/block/keg_open_done.json");
        assertEquals("\"suchadelight:block/keg_open\"", at(model, "parent"));
        assertEquals("\"suchadelight:block/keg_goop_done\"", at(model, "textures", "gooptex"));
        assertEquals("\"suchadelight:item/corn\"", at(json("assets/suchadelight/models/item/corn.json"), "textures", "layer0"));
        JsonObject door = json("data/suchadelight/loot_tables/blocks/cinnamon_door.json");
        // The door's loot entry is conditioned on the lower half only.
        assertEquals("{\"half\":\"lower\"}", at(door, "pools", "0", "entries", "0", "conditions", "0", "properties"));
        assertTrue(at(json("data/minecraft/tags/blocks/mineable/axe.json"), "values").contains("\"suchadelight:keg\""));
        assertTrue(at(json("data/forge/tags/items/crops.json"), "values").contains("\"#forge:crops/corn\""));
        assertTrue(at(json("data/suchadelight/tags/items/cheese.json"), "values").contains("\"suchadelight:choral_cheese_wheel\""));
        JsonObject dark = json("data/suchadelight/advancements/darkkeg.json");
        assertEquals("\"suchadelight:placekeg\"", at(dark, "parent"));
        assertEquals("{\"light\":{\"light\":2},\"block\":{\"blocks\":[\"suchadelight:keg\"]}}", at(dark, "criteria", "darkKeg", "conditions", "location"));
        JsonObject fortress = json("data/suchadelight/loot_modifiers/add_nether_bridge_loot.json");
        assertEquals("[\"minecraft:chests/nether_bridge\"]", at(fortress, "selects"));
        // Walks to modifiers[0].config.pools[0] with gson directly because at returns text, not an
        // element.
        JsonObject pool = fortress.getAsJsonArray("modifiers").get(0).getAsJsonObject().getAsJsonObject("config").getAsJsonArray("pools").get(0).getAsJsonObject();
        assertEquals("{\"type\":\"minecraft:binomial\",\"n\":1,\"p\":0.2}", at(pool, "rolls"));
        assertEquals("\"suchadelight:olives\"", at(pool, "entries", "0", "name"));

        // From here on the same recipes are checked after the server loads them, including the 35
        // brewing recipes.
        RecipeManager rm = TestBoot.level().m_7465_();
        assertEquals(35, rm.m_44013_(SADRecipeTypes.BREWING.get()).size());
        BrewingRecipe loaded = brew(rm, "blue_cheese_wheel");
        assertEquals(1536000, loaded.getCookTime());
        assertEquals(4, loaded.m_7527_().size());
        assertSame(SADItems.BLUE_CHEESE_WHEEL.get(), loaded.m_8043_().m_41720_());
    }

    @Test
    void providersRefuseDuplicateIdsTrustExistingModelsAndUnlockEmptyTagsByPlaceholder(@TempDir Path out) throws IOException {
        assertEquals("\"suchadelight:block/cheese_wheel_slice1\"", at(json("assets/suchadelight/blockstates/cheese_wheel.json"), "variants", "bites=1,facing=north", "model"));
        // The blockstate names a model that generation did not write, so the provider accepts an
        // existing model instead of requiring one of its own.
        assertFalse(Files.exists(TestBoot.data().resolve("assets/suchadelight/models/block/cheese_wheel_slice1.json")));
        String items = "criteria,has_any_ingredient,conditions,items,0,items";
        // blue_cheese_wheel's unlock condition lists only minecraft:barrier, while black_tea's
        // lists its tea leaves.
        assertEquals("[\"minecraft:barrier\"]", at(json("data/suchadelight/advancements/recipes/brewing/blue_cheese_wheel.json"), items.split(",")));
        assertEquals("[\"suchadelight:tea_leaves\"]", at(json("data/suchadelight/advancements/recipes/brewing/black_tea.json"), items.split(",")));
        // Calling super.m_176531_ twice offers every recipe twice; output goes to the @TempDir
        // folder, so the shared generated data stays untouched.
        Recipes twice = new Recipes(new DataGenerator(out)) {
            @Override
            protected void m_176531_(Consumer<FinishedRecipe> consumer) {
                super.m_176531_(consumer);
                super.m_176531_(consumer);
            }
        };
        // m_213708_ must refuse the repeat with IllegalStateException, and the message has to name
        // the duplicated id suchadelight:black_tea.
        assertTrue(assertThrows(IllegalStateException.class, () -> twice.m_213708_(CachedOutput.f_236019_)).getMessage().contains("suchadelight:black_tea"));
    }

    @Test
    void loadingBindsTagsThroughTagReferencesAndSkipsTypesWithoutSerializer() throws IOException {
        RecipeManager rm = TestBoot.level().m_7465_();
        // The first ingredient is written as the forge:milk tag; once loaded, m_43908_ yields
        // exactly one stack, PEANUT_MILK, so the tag resolves to that single item here.
        var milk = brew(rm, "blue_cheese_wheel").m_7527_().get(0).m_43908_();
        assertEquals(1, milk.length);
        assertSame(SADItems.PEANUT_MILK.get(), milk[0].m_41720_());
        // CORN reaches ForgeTags.CROPS only through the nested #forge:crops/corn reference checked
        // in the file above.
        assertTrue(new ItemStack(SADItems.CORN.get()).m_204117_(ForgeTags.CROPS));
        assertTrue(new ItemStack(SADItems.STRIPPED_CINNAMON_WOOD.get()).m_204117_(ItemTags.f_13182_));
        assertTrue(SADBlocks.BEANS_SACK.get().m_49966_().m_204336_(SADTags.MINEABLE_WITH_HOVEL));
        // Tag membership is per block: BEANS_SACK is in MINEABLE_WITH_HOVEL while KEG is not.
        assertFalse(SADBlocks.KEG.get().m_49966_().m_204336_(SADTags.MINEABLE_WITH_HOVEL));
        assertTrue(Files.exists(TestBoot.data().resolve("data/suchadelight/recipes/cooking/chili.json")));
        // The chili file exists yet the manager holds no recipe under its id; the loader drops it
        // while the other recipes still load.
        assertTrue(rm.m_44043_(new ResourceLocation("suchadelight", "cooking/chili")).isEmpty());
    }
}
