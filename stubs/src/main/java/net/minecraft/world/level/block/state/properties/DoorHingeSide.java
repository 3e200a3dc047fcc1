// Stand-in for Minecraft's DoorHingeSide (not the real class): which side a door's hinge is on.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum DoorHingeSide implements StringRepresentable {
    LEFT,
    RIGHT;

    @Override
    public String toString() {
        return m_7912_();
    }

    @Override
    public String m_7912_() {
        return this == LEFT ? "left" : "right";
    }
}
