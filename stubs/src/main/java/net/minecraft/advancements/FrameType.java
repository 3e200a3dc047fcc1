// Stand-in for Minecraft's FrameType (not the real class): the advancement frame and its JSON name.
package net.minecraft.advancements;

public enum FrameType {
    TASK("task"),
    CHALLENGE("challenge"),
    GOAL("goal");

    private final String name;

    FrameType(String name) {
        this.name = name;
    }

    // getName
    public String m_15548_() {
        return name;
    }
}
