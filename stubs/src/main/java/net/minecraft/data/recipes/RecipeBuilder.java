// Stand-in for Minecraft's RecipeBuilder (not the real class): the common unlockedBy/group/save of the recipe builders.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public interface RecipeBuilder {
    // unlockedBy
    RecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion);

    // group
    RecipeBuilder m_126145_(String group);

    // getResult
    Item m_142372_();

    // save under the given id
    void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id);

    // save under the result item's registry id
    default void m_176498_(Consumer<FinishedRecipe> consumer) {
        m_126140_(consumer, m_176493_(m_142372_()));
    }

    // save under new ResourceLocation(id) (minecraft namespace when it has none)
    default void m_176500_(Consumer<FinishedRecipe> consumer, String id) {
        ResourceLocation given = new ResourceLocation(id);
        if (given.equals(m_176493_(m_142372_())))
            throw new IllegalStateException("Recipe " + id + " should remove its 'save' argument as it is equal to default one");
        m_126140_(consumer, given);
    }

    // getDefaultRecipeId
    static ResourceLocation m_176493_(ItemLike item) {
        return ForgeRegistries.ITEMS.getKey(item.m_5456_());
    }

    // Stand-in helper: the advancement id of a recipe, <ns>:recipes/<path>.
    static ResourceLocation advancementId(ResourceLocation recipeId) {
        // There is no creative tab folder here; Minecraft's builders put one between recipes/ and
        // the path.
        return new ResourceLocation(recipeId.m_135827_(), "recipes/" + recipeId.m_135815_());
    }

    // Stand-in helper: finishes a recipe's unlock advancement the way the vanilla builders do:
    // parent recipes/root, "has_the_recipe", the recipe as reward, any one criterion is enough.
    static Advancement.Builder unlockAdvancement(Advancement.Builder advancement, ResourceLocation recipeId) {
        if (advancement.m_138405_().isEmpty())
            throw new IllegalStateException("No way of obtaining recipe " + recipeId);
        advancement.m_138396_(new ResourceLocation("recipes/root"))
                .m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(recipeId))
                .m_138354_(AdvancementRewards.Builder.m_10009_(recipeId));
        advancement.m_143951_(new String[][] {advancement.m_138405_().keySet().toArray(new String[0])});
        return advancement;
    }

    // Stand-in helper: a finished recipe whose data the builder writes; an unlock advancement (or null)
    // goes under advancementId(id); a type name is written as is where no serializer stands in.
    record Finished(ResourceLocation m_6445_, RecipeSerializer<?> m_6637_, String typeName, Consumer<JsonObject> data,
            Advancement.Builder unlock) implements FinishedRecipe {
        @Override
        public void m_7917_(JsonObject json) {
            data.accept(json);
        }

        @Override
        public JsonObject m_125966_() {
            if (typeName == null)
                return FinishedRecipe.super.m_125966_();
            JsonObject json = new JsonObject();
            json.addProperty("type", typeName);
            m_7917_(json);
            return json;
        }

        @Override
        public JsonObject m_5860_() {
            return unlock == null ? null : unlock.m_138400_();
        }

        @Override
        public ResourceLocation m_6448_() {
            return unlock == null ? null : advancementId(m_6445_);
        }
    }

    // Stand-in helper: {"item": id, "count": n} with count only above 1, as the crafting results are written.
    static JsonObject resultJson(Item item, int count) {
        JsonObject result = new JsonObject();
        result.addProperty("item", ForgeRegistries.ITEMS.getKey(item).toString());
        if (count > 1)
            result.addProperty("count", count);
        return result;
    }
}
