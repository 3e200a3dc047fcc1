// Stand-in for Minecraft's Mth (not the real class): the math helpers the mod calls.
package net.minecraft.util;

public final class Mth {
    private Mth() {
    }

    // abs
    public static int m_14040_(int value) {
        return Math.abs(value);
    }

    public static float m_14040_(float value) {
        return Math.abs(value);
    }

    // clamp(int, min, max)
    public static int m_14045_(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    // floor(float)
    public static int m_14143_(float value) {
        return (int) Math.floor(value);
    }

    // frac(float)
    public static float m_14187_(float value) {
        return value - (float) m_14143_(value);
    }

    // nextInt(random, min, max inclusive)
    public static int m_216271_(RandomSource random, int min, int max) {
        // Here min above max gives min; Minecraft throws.
        return min >= max ? min : random.m_188503_(max - min + 1) + min;
    }
}
