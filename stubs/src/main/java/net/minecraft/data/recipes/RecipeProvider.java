// Stand-in for Minecraft's RecipeProvider (not the real class): runs m_176531_ and writes each recipe and its unlock advancement as JSON.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    protected final DataGenerator generator;

    public RecipeProvider(DataGenerator generator) {
        this.generator = generator;
    }

    // run: recipes go to data/<ns>/recipes/<path>.json, their advancements to data/<ns>/advancements/<path>.json
    @Override
    public void m_213708_(CachedOutput cache) throws IOException {
        Set<ResourceLocation> ids = new HashSet<>();
        List<FinishedRecipe> recipes = new ArrayList<>();
        // Every recipe is collected before any is written, so a duplicate id throws with no file
        // on disk. Minecraft's run writes each recipe and its advancement as it is handed over, so
        // the earlier ones are already saved.
        m_176531_(recipe -> {
            if (!ids.add(recipe.m_6445_()))
                throw new IllegalStateException("Duplicate recipe " + recipe.m_6445_());
            recipes.add(recipe);
        });
        Path out = generator.m_123916_();
        for (FinishedRecipe recipe : recipes) {
            // An IOException here ends the run and reaches the caller. Minecraft catches it for
            // each file, logs it and goes on with the next recipe.
            DataProvider.m_236072_(cache, recipe.m_125966_(), json(out, recipe.m_6445_(), "recipes"));
            var advancement = recipe.m_5860_();
            if (advancement != null)
                DataProvider.m_236072_(cache, advancement, json(out, recipe.m_6448_(), "advancements"));
        }
    }

    private static Path json(Path out, ResourceLocation id, String kind) {
        return out.resolve("data").resolve(id.m_135827_()).resolve(kind).resolve(id.m_135815_() + ".json");
    }

    // buildCraftingRecipes
    protected abstract void m_176531_(Consumer<FinishedRecipe> consumer);

    // getName
    @Override
    public String m_6055_() {
        return "Recipes";
    }

    // planksFromLogs: 4 planks from any item of the log tag
    protected static void m_206412_(Consumer<FinishedRecipe> consumer, ItemLike planks, TagKey<Item> logs) {
        ShapelessRecipeBuilder.m_126191_(planks, 4).m_126184_(Ingredient.m_204132_(logs)).m_126145_("planks")
                .m_126132_("has_log", has(logs)).m_176498_(consumer);
    }

    // woodFromLogs: 3 wood from 2x2 logs
    protected static void m_126002_(Consumer<FinishedRecipe> consumer, ItemLike wood, ItemLike log) {
        ShapedRecipeBuilder.m_126118_(wood, 3).m_126127_('#', log).m_126130_("##").m_126130_("##")
                .m_126145_("bark").m_126132_("has_log", has(log)).m_176498_(consumer);
    }

    // doorBuilder: 3 doors from 2x3 material
    protected static RecipeBuilder m_176670_(ItemLike door, Ingredient material) {
        return ShapedRecipeBuilder.m_126118_(door, 3).m_126124_('#', material)
                .m_126130_("##").m_126130_("##").m_126130_("##");
    }

    // trapdoorBuilder: 2 trapdoors from 3x2 material
    protected static RecipeBuilder m_176720_(ItemLike trapdoor, Ingredient material) {
        return ShapedRecipeBuilder.m_126118_(trapdoor, 2).m_126124_('#', material)
                .m_126130_("###").m_126130_("###");
    }

    // pressurePlate: 1 plate from 2 material side by side
    protected static void m_176690_(Consumer<FinishedRecipe> consumer, ItemLike plate, ItemLike material) {
        ShapedRecipeBuilder.m_126116_(plate).m_126124_('#', Ingredient.m_43929_(material)).m_126130_("##")
                .m_126132_(hasName(material), has(material)).m_176498_(consumer);
    }

    // buttonBuilder: 1 button from 1 material
    protected static RecipeBuilder m_176658_(ItemLike button, Ingredient material) {
        return ShapelessRecipeBuilder.m_126189_(button).m_126184_(material);
    }

    // nineBlockStorageRecipes: packed -> 9 unpacked (id: unpacked's path), 3x3 unpacked -> packed (id: packed's path)
    protected static void m_176743_(Consumer<FinishedRecipe> consumer, ItemLike unpacked, ItemLike packed) {
        ShapelessRecipeBuilder.m_126191_(unpacked, 9).m_126209_(packed)
                .m_126132_(hasName(packed), has(packed))
                .m_126140_(consumer, new ResourceLocation(itemName(unpacked)));
        ShapedRecipeBuilder.m_126116_(packed).m_126127_('#', unpacked)
                .m_126130_("###").m_126130_("###").m_126130_("###")
                .m_126132_(hasName(unpacked), has(unpacked))
                .m_126140_(consumer, new ResourceLocation(itemName(packed)));
    }

    private static String itemName(ItemLike item) {
        return ForgeRegistries.ITEMS.getKey(item.m_5456_()).m_135815_();
    }

    private static String hasName(ItemLike item) {
        return "has_" + itemName(item);
    }

    private static CriterionTriggerInstance has(ItemLike item) {
        return InventoryChangeTrigger.TriggerInstance.m_43199_(item);
    }

    private static CriterionTriggerInstance has(TagKey<Item> tag) {
        return InventoryChangeTrigger.TriggerInstance.m_43197_(ItemPredicate.Builder.m_45068_().m_204145_(tag).m_45077_());
    }
}
