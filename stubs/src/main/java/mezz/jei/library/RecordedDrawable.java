// Stand-in for JEI's drawables (not the real classes): keeps the parameters it was made with and records where it is drawn.
package mezz.jei.library;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.resources.ResourceLocation;

public class RecordedDrawable implements IDrawableStatic, IDrawableAnimated {
    // Texture drawables: the texture region.
    public final ResourceLocation texture;
    public final int u;
    public final int v;
    public final int width;
    public final int height;
    // Animated drawables: ticks per cycle, start side, inverted (0 / null / false otherwise).
    public final int ticksPerCycle;
    public final StartDirection startDirection;
    public final boolean inverted;
    // Ingredient drawables: the ingredient type and the ingredient (null otherwise).
    public final IIngredientType<?> ingredientType;
    public final Object ingredient;
    // Each draw call's x and y offsets, in order.
    public final List<int[]> draws = new ArrayList<>();

    public RecordedDrawable(ResourceLocation texture, int u, int v, int width, int height, int ticksPerCycle,
            StartDirection startDirection, boolean inverted, IIngredientType<?> ingredientType, Object ingredient) {
        this.texture = texture;
        this.u = u;
        this.v = v;
        this.width = width;
        this.height = height;
        this.ticksPerCycle = ticksPerCycle;
        this.startDirection = startDirection;
        this.inverted = inverted;
        this.ingredientType = ingredientType;
        this.ingredient = ingredient;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void draw(PoseStack poseStack, int xOffset, int yOffset) {
        // Only records the offsets; JEI's drawables render their texture here.
        draws.add(new int[] {xOffset, yOffset});
    }
}
