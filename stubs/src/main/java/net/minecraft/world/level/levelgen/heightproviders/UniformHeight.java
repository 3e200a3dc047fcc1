// Stand-in for Minecraft's UniformHeight (not the real class): a y level evenly drawn between two anchors, both included.
package net.minecraft.world.level.levelgen.heightproviders;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class UniformHeight extends HeightProvider {
    private final VerticalAnchor minInclusive;
    private final VerticalAnchor maxInclusive;

    public UniformHeight(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }

    @Override
    public int sample(RandomSource random) {
        // Minecraft returns the minimum when it exceeds the maximum; this stub doesn't.
        return random.m_216332_(minInclusive.resolveY(), maxInclusive.resolveY());
    }
}
