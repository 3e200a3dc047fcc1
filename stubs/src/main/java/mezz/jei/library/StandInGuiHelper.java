// Stand-in for JEI's GuiHelper (not the real class): makes RecordedDrawables.
package mezz.jei.library;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.resources.ResourceLocation;

/**
 * Drawables made here only record where they are drawn, while JEI's render the texture or
 * ingredient.
 */
public class StandInGuiHelper implements IGuiHelper {
    @Override
    public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        return new RecordedDrawable(texture, u, v, width, height, 0, null, false, null, null);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        // An ingredient is drawn as a 16 by 16 icon.
        return new RecordedDrawable(null, 0, 0, 16, 16, 0, null, false, type, ingredient);
    }

    @Override
    public IDrawableBuilder drawableBuilder(ResourceLocation texture, int u, int v, int width, int height) {
        return new RecordedDrawableBuilder(texture, u, v, width, height);
    }
}
