// Stand-in for Farmer's Delight's ModRecipeTypes (not the real class): makes recipe types for other mods to register.
package vectorwing.farmersdelight.common.registry;

import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;

public class ModRecipeTypes {
    /** A new recipe type; its toString is its id under Farmer's Delight's namespace. */
    public static <T extends Recipe<?>> RecipeType<T> registerRecipeType(String identifier) {
        String id = "farmersdelight:" + identifier;
        return new RecipeType<>() {
            @Override
            public String toString() {
                return id;
            }
        };
    }
}
