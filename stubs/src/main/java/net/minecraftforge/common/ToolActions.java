// Stand-in for Forge's ToolActions (not the real class): the tool actions used here.
package net.minecraftforge.common;

public class ToolActions {
    public static final ToolAction AXE_STRIP = ToolAction.get("axe_strip");
}
