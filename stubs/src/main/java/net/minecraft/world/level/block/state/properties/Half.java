// Stand-in for Minecraft's Half (not the real class): top or bottom half (trapdoors).
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum Half implements StringRepresentable {
    TOP,
    BOTTOM;

    @Override
    public String toString() {
        return m_7912_();
    }

    @Override
    public String m_7912_() {
        return this == TOP ? "top" : "bottom";
    }
}
