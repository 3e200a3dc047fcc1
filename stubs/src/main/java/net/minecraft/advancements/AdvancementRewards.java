// Stand-in for Minecraft's AdvancementRewards (not the real class): experience and recipes an advancement grants.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class AdvancementRewards {
    public static final AdvancementRewards f_9978_ = new AdvancementRewards(0, List.of());

    private final int experience;
    private final List<ResourceLocation> recipes;

    public AdvancementRewards(int experience, List<ResourceLocation> recipes) {
        this.experience = experience;
        this.recipes = recipes;
    }

    public int getExperience() {
        return experience;
    }

    // serializeToJson (JsonNull when empty)
    public JsonElement m_9997_() {
        // Returns JsonNull for any rewards with no experience and no recipes. Minecraft returns
        // JsonNull only for the shared empty instance f_9978_ and writes {} for other empty
        // rewards.
        if (experience == 0 && recipes.isEmpty())
            return JsonNull.INSTANCE;
        JsonObject json = new JsonObject();
        if (experience != 0)
            json.addProperty("experience", experience);
        if (!recipes.isEmpty()) {
            JsonArray array = new JsonArray();
            for (ResourceLocation recipe : recipes)
                array.add(recipe.toString());
            json.add("recipes", array);
        }
        return json;
    }

    public static class Builder {
        private int experience;
        private final List<ResourceLocation> recipes = new ArrayList<>();

        // experience
        public static Builder m_10005_(int experience) {
            return new Builder().m_10007_(experience);
        }

        // addExperience
        public Builder m_10007_(int experience) {
            this.experience += experience;
            return this;
        }

        // recipe
        public static Builder m_10009_(ResourceLocation recipe) {
            return new Builder().m_10011_(recipe);
        }

        // addRecipe
        public Builder m_10011_(ResourceLocation recipe) {
            recipes.add(recipe);
            return this;
        }

        // build
        public AdvancementRewards m_10004_() {
            return new AdvancementRewards(experience, List.copyOf(recipes));
        }
    }
}
