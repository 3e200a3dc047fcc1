// Stand-in for JEI's IJeiHelpers (not the real interface): access to the helpers a plugin uses.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
