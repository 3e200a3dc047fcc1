// Stand-in for JEI's IDrawableStatic (not the real interface): a drawable that does not animate.
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}
