/*
 * Tells JEI how to show a brewing recipe: a keg icon, a cropped texture background, up to four
 * input slots in a two-by-two grid, one output slot and an animated arrow between them. setRecipe
 * places the slots from the recipe's ingredient list and draw overlays the arrow. The recipe type
 * returned here is the same key JEISADPlugin uses to register the recipes, which links this layout
 * to them.
 */
package blue.thejester.suchadelight.client.jei;

import static blue.thejester.suchadelight.SuchADelight.MODID;

import blue.thejester.suchadelight.common.recipe.BrewingRecipe;
import blue.thejester.suchadelight.common.registry.SADBlocks;

import com.mojang.blaze3d.vertex.PoseStack;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class BrewingCategory implements IRecipeCategory<BrewingRecipe> {
	public static final ResourceLocation UID = new ResourceLocation(MODID, "brewing");
	public static final ResourceLocation TEXTURE = new ResourceLocation(MODID,"textures/gui/keg_jei.png");
	private final IDrawable background;
	private final IDrawable icon;
	protected final IDrawableAnimated arrow;
	@SuppressWarnings("removal")
	public BrewingCategory(IGuiHelper helper) {
		// Background is the 117 by 57 pixel region at the texture's top-left corner; all slot and
		// arrow coordinates below are relative to it.
		background = helper.createDrawable(TEXTURE,0,0,117,57);
		icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK,new ItemStack(SADBlocks.KEG.get()));
		// Arrow sprite is the 52 by 16 region at (119, 1) of the same texture, revealed from the
		// left over a 2000-tick cycle and not inverted.
		arrow = helper.drawableBuilder(
						TEXTURE,
						119,
						1,
						52,
						16)
				.buildAnimated(2000,
						IDrawableAnimated.StartDirection.LEFT,
						false);


	}

	@Override
	public RecipeType<BrewingRecipe> getRecipeType() {
		return JEISADPlugin.BREWING_TYPE;
	}

	@Override
	public Component getTitle() {
		return Component.m_237113_("Brewing");
	}

	@Override
	public IDrawable getBackground() {
		return background;
	}

	@Override
	public IDrawable getIcon() {
		return icon;
	}


	@Override
	public void setRecipe(IRecipeLayoutBuilder builder, BrewingRecipe recipe, IFocusGroup focuses) {
		int leftX = 4;
		// Inputs fill a grid with columns at x 4 and 24 and rows at y 8 and 28; with three
		// ingredients, index 0 goes top-left, 1 top-right and 2 bottom-left. A list of zero or
		// more than four entries matches no case and gets no input slots.
		int rightX = 24;
		// Cases fall through so every ingredient up to the recipe's count gets a slot
		switch(recipe.m_7527_().size()) {
			case 4:
				builder.addSlot(RecipeIngredientRole.INPUT, rightX,28)
						.addIngredients(recipe.m_7527_().get(3));
			case 3:
				builder.addSlot(RecipeIngredientRole.INPUT, leftX,28)
						.addIngredients(recipe.m_7527_().get(2));
			case 2:
				builder.addSlot(RecipeIngredientRole.INPUT, rightX,8)
						.addIngredients(recipe.m_7527_().get(1));
			case 1:
				builder.addSlot(RecipeIngredientRole.INPUT, leftX,8)
						.addIngredients(recipe.m_7527_().get(0));
				break;
		}

		builder.addSlot(RecipeIngredientRole.OUTPUT, 98,20).addItemStack(recipe.m_8043_());

	}

	@Override
	public void draw(BrewingRecipe recipe, IRecipeSlotsView recipeSlotsView, PoseStack matrixStack, double mouseX, double mouseY) {


		arrow.draw(matrixStack, 43, 20 );



	}


}
