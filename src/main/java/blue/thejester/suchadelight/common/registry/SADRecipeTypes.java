/*
 * Registers the "brewing" recipe type for BrewingRecipe in the "suchadelight" recipe type
 * register.
 */
package blue.thejester.suchadelight.common.registry;

import blue.thejester.suchadelight.common.recipe.BrewingRecipe;

import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import vectorwing.farmersdelight.common.registry.ModRecipeTypes;

public class SADRecipeTypes {

    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "suchadelight");

    /**
     * ModRecipeTypes.registerRecipeType builds the type object, but the registry id comes from
     * this register. The supplier runs only during registration, so BREWING.get() fails before
     * then.
     */
    public static final RegistryObject<RecipeType<BrewingRecipe>> BREWING = RECIPE_TYPES.register("brewing", () -> ModRecipeTypes.registerRecipeType("brewing"));

}
