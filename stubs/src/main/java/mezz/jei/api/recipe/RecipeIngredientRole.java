// Stand-in for JEI's RecipeIngredientRole (not the real enum): what a slot's ingredient is for.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
    INPUT, OUTPUT, CATALYST, RENDER_ONLY
}
