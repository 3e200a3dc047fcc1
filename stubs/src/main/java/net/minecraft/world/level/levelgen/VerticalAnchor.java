// Stand-in for Minecraft's VerticalAnchor (not the real class): an absolute y level.
package net.minecraft.world.level.levelgen;

public class VerticalAnchor {
    private final int y;

    private VerticalAnchor(int y) {
        this.y = y;
    }

    // absolute(int)
    public static VerticalAnchor m_158922_(int y) {
        return new VerticalAnchor(y);
    }

    public int resolveY() {
        return y;
    }
}
