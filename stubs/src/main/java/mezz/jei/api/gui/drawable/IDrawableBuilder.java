// Stand-in for JEI's IDrawableBuilder (not the real interface): builds a texture drawable.
package mezz.jei.api.gui.drawable;

public interface IDrawableBuilder {
    IDrawableStatic build();

    IDrawableAnimated buildAnimated(int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted);
}
