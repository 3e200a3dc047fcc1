// Stand-in for Farmer's Delight's CuttingBoardRecipeBuilder (not the real class): holds a cutting board recipe's parts and writes it as JSON.
package vectorwing.farmersdelight.data.builder;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class CuttingBoardRecipeBuilder {
    /** One result: the item, how many, and the chance it drops (1 = always). */
    public record Result(Item item, int count, float chance) {
    }

    public final Ingredient ingredient;
    public final Ingredient tool;
    public final List<Result> results = new ArrayList<>();

    private CuttingBoardRecipeBuilder(Ingredient ingredient, Ingredient tool, ItemLike mainResult, int count) {
        this.ingredient = ingredient;
        this.tool = tool;
        results.add(new Result(mainResult.m_5456_(), count, 1.0F));
    }

    public static CuttingBoardRecipeBuilder cuttingRecipe(Ingredient ingredient, Ingredient tool, ItemLike mainResult, int count) {
        return new CuttingBoardRecipeBuilder(ingredient, tool, mainResult, count);
    }

    public CuttingBoardRecipeBuilder addResult(ItemLike result) {
        return addResult(result, 1);
    }

    public CuttingBoardRecipeBuilder addResult(ItemLike result, int count) {
        results.add(new Result(result.m_5456_(), count, 1.0F));
        return this;
    }

    public CuttingBoardRecipeBuilder addResultWithChance(ItemLike result, float chance) {
        results.add(new Result(result.m_5456_(), 1, chance));
        return this;
    }

    /** Saves under <ingredient namespace>:cutting/<ingredient path>, named after the ingredient's first item. */
    public void build(Consumer<FinishedRecipe> consumer) {
        ResourceLocation item = ForgeRegistries.ITEMS.getKey(ingredient.m_43908_()[0].m_41720_());
        // The id takes the ingredient's namespace here, unlike Farmer's Delight, which saves these
        // recipes under farmersdelight:cutting/.
        build(consumer, new ResourceLocation(item.m_135827_(), "cutting/" + item.m_135815_()));
    }

    public void build(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        // Farmer's Delight's serializer is not part of the stand-ins: the type is written by name; no unlock advancement.
        consumer.accept(new RecipeBuilder.Finished(id, null, "farmersdelight:cutting", json -> {
            JsonArray ingredients = new JsonArray();
            ingredients.add(ingredient.m_43942_());
            json.add("ingredients", ingredients);
            json.add("tool", tool.m_43942_());
            JsonArray array = new JsonArray();
            for (Result r : results) {
                JsonObject o = new JsonObject();
                o.addProperty("item", ForgeRegistries.ITEMS.getKey(r.item()).toString());
                if (r.count() > 1) {
                    o.addProperty("count", r.count());
                }
                if (r.chance() != 1.0F) {
                    o.addProperty("chance", r.chance());
                }
                array.add(o);
            }
            json.add("result", array);
        }, null));
    }
}
