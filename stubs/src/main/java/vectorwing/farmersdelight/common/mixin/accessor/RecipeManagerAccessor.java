// Stand-in for Farmer's Delight's RecipeManagerAccessor (not the real interface): reads a recipe manager's recipes of one type by id.
package vectorwing.farmersdelight.common.mixin.accessor;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;

public interface RecipeManagerAccessor {
    <C extends Container, T extends Recipe<C>> Map<ResourceLocation, Recipe<C>> getRecipeMap(RecipeType<T> type);
}
