// Stand-in for Minecraft's RecipeType (not the real interface): a kind of recipe; vanilla's registered into ForgeRegistries.RECIPE_TYPES.
package net.minecraft.world.item.crafting;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Lacks Minecraft's blasting, stonecutting and smithing types.
 */
public interface RecipeType<T extends Recipe<?>> {
    // CRAFTING
    RecipeType<Recipe<Container>> f_44107_ = m_44119_("crafting");
    // SMELTING
    RecipeType<AbstractCookingRecipe> f_44108_ = m_44119_("smelting");
    // SMOKING
    RecipeType<AbstractCookingRecipe> f_44110_ = m_44119_("smoking");
    // CAMPFIRE_COOKING
    RecipeType<AbstractCookingRecipe> f_44111_ = m_44119_("campfire_cooking");

    // register: a vanilla type under minecraft:<id>
    static <T extends Recipe<?>> RecipeType<T> m_44119_(String id) {
        RecipeType<T> type = new RecipeType<>() {
            @Override
            public String toString() {
                return id;
            }
        };
        ForgeRegistry.of(Registry.RECIPE_TYPE_REGISTRY).register(new ResourceLocation("minecraft", id), type);
        return type;
    }
}
