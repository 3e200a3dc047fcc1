// Stand-in for Minecraft's RecipeManager (not the real class): the loaded recipes by type and id; finds the first that matches a container.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

import vectorwing.farmersdelight.common.mixin.accessor.RecipeManagerAccessor;

public class RecipeManager implements RecipeManagerAccessor {
    private final Map<RecipeType<?>, Map<ResourceLocation, Recipe<?>>> recipes = new LinkedHashMap<>();
    private final Map<ResourceLocation, Recipe<?>> byName = new LinkedHashMap<>();

    // Stand-in setup: replaces every recipe with these (in this order), as a data-pack load does.
    public void replace(Collection<? extends Recipe<?>> newRecipes) {
        recipes.clear();
        byName.clear();
        for (Recipe<?> recipe : newRecipes) {
            // A repeated id silently keeps the later recipe here; Minecraft throws an
            // IllegalStateException.
            recipes.computeIfAbsent(recipe.m_6671_(), t -> new LinkedHashMap<>()).put(recipe.m_6423_(), recipe);
            byName.put(recipe.m_6423_(), recipe);
        }
    }

    // getRecipeFor: the first recipe of the type that matches
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        for (T recipe : this.<C, T>m_44013_(type)) {
            if (recipe.m_5818_(container, level)) {
                return Optional.of(recipe);
            }
        }
        return Optional.empty();
    }

    // getAllRecipesFor
    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        List<T> out = new ArrayList<>();
        for (Recipe<?> recipe : recipes.getOrDefault(type, Map.of()).values()) {
            out.add((T) recipe);
        }
        return out;
    }

    // byKey
    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) {
        return Optional.ofNullable(byName.get(id));
    }

    // Farmer's Delight's accessor: the recipes of one type by id
    @Override
    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> Map<ResourceLocation, Recipe<C>> getRecipeMap(RecipeType<T> type) {
        Map<ResourceLocation, Recipe<C>> out = new LinkedHashMap<>();
        recipes.getOrDefault(type, Map.of()).forEach((id, recipe) -> out.put(id, (Recipe<C>) recipe));
        return out;
    }
}
