// Stand-in for Farmer's Delight's CookingPotRecipeBookTab (not the real enum): the recipe book tab a cooking pot recipe is listed under.
package vectorwing.farmersdelight.client.recipebook;

public enum CookingPotRecipeBookTab {
    /**
     * Farmer's Delight also has DRINKS.
     */
    MEALS("meals");

    public final String name;

    CookingPotRecipeBookTab(String name) {
        this.name = name;
    }
}
