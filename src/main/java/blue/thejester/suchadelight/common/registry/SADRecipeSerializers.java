/*
 * Holds the deferred register of recipe serializers in the "suchadelight" namespace, with one
 * entry whose supplier constructs a BrewingRecipe.Serializer when registration fires. It shares
 * the id "brewing" with the recipe type in SADRecipeTypes.
 */
package blue.thejester.suchadelight.common.registry;

import blue.thejester.suchadelight.common.recipe.BrewingRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SADRecipeSerializers {

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "suchadelight");

    public static final RegistryObject<RecipeSerializer<BrewingRecipe>> BREWING = RECIPE_SERIALIZERS.register("brewing", BrewingRecipe.Serializer::new);

}
