// Stand-in for Minecraft's RecipeUnlockedTrigger (not the real class): "recipe_unlocked" criteria naming a recipe.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public class RecipeUnlockedTrigger {
    static final ResourceLocation ID = new ResourceLocation("recipe_unlocked");

    // unlocked
    public static TriggerInstance m_63728_(ResourceLocation recipe) {
        return new TriggerInstance(recipe);
    }

    public static class TriggerInstance implements CriterionTriggerInstance {
        private final ResourceLocation recipe;

        public TriggerInstance(ResourceLocation recipe) {
            this.recipe = recipe;
        }

        @Override
        public ResourceLocation m_7294_() {
            return ID;
        }

        @Override
        public JsonObject conditions() {
            JsonObject json = new JsonObject();
            json.addProperty("recipe", recipe.toString());
            return json;
        }
    }
}
