/*
 * Registers the mod's brewing recipes with JEI, which finds the class through @JeiPlugin: it adds
 * a BrewingCategory, marks the keg item as the station for it, and loads every recipe of
 * SADRecipeTypes.BREWING from the client's recipe manager. BREWING_TYPE is the key that ties the
 * category, catalyst and recipe list together.
 */
package blue.thejester.suchadelight.client.jei;

import static blue.thejester.suchadelight.SuchADelight.MODID;

import blue.thejester.suchadelight.common.recipe.BrewingRecipe;
import blue.thejester.suchadelight.common.registry.SADItems;
import blue.thejester.suchadelight.common.registry.SADRecipeTypes;

import java.util.List;
import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class JEISADPlugin implements IModPlugin {
	public static RecipeType<BrewingRecipe> BREWING_TYPE = new RecipeType<>(BrewingCategory.UID, BrewingRecipe.class);
	public JEISADPlugin() {}


	@Override
	public ResourceLocation getPluginUid() {
		return new ResourceLocation(MODID, "jei_plugin");
	}
	@Override
	public void registerCategories(IRecipeCategoryRegistration registration) {
		registration.addRecipeCategories(
				new BrewingCategory(registration.getJeiHelpers().getGuiHelper()));
	}
	@Override
	public void registerRecipeCatalysts(IRecipeCatalystRegistration reg) {
		reg.addRecipeCatalyst(new ItemStack(SADItems.KEG.get()), BREWING_TYPE);
	}

	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// requireNonNull throws at once if Minecraft.m_91087_().f_91073_ is null rather than
		// failing later; the list from m_44013_ goes to JEI as is, so an empty list just shows no
		// brewing recipes.
		RecipeManager rm = Objects.requireNonNull(Minecraft.m_91087_().f_91073_).m_7465_();
		List<BrewingRecipe> brewingRecipes = rm.m_44013_(SADRecipeTypes.BREWING.get());


		registration.addRecipes(BREWING_TYPE, brewingRecipes);


	}
}
