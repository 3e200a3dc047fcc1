// Stand-in for JEI's IDrawableAnimated (not the real interface): a drawable revealed over time from one side.
package mezz.jei.api.gui.drawable;

public interface IDrawableAnimated extends IDrawable {
    enum StartDirection {
        TOP, BOTTOM, LEFT, RIGHT
    }
}
