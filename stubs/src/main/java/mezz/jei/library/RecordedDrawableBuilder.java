// Stand-in for JEI's drawable builder (not the real class): builds RecordedDrawables of one texture region.
package mezz.jei.library;

import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike JEI's builder, it has no padding, trimming or texture-size setters; built drawables
 * record draws instead of rendering.
 */
public class RecordedDrawableBuilder implements IDrawableBuilder {
    private final ResourceLocation texture;
    private final int u;
    private final int v;
    private final int width;
    private final int height;

    public RecordedDrawableBuilder(ResourceLocation texture, int u, int v, int width, int height) {
        this.texture = texture;
        this.u = u;
        this.v = v;
        this.width = width;
        this.height = height;
    }

    @Override
    public IDrawableStatic build() {
        return new RecordedDrawable(texture, u, v, width, height, 0, null, false, null, null);
    }

    @Override
    public IDrawableAnimated buildAnimated(int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted) {
        return new RecordedDrawable(texture, u, v, width, height, ticksPerCycle, startDirection, inverted, null, null);
    }
}
