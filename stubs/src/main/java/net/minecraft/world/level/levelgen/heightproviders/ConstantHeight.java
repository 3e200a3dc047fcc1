// Stand-in for Minecraft's ConstantHeight (not the real class): always the anchor's y.
package net.minecraft.world.level.levelgen.heightproviders;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class ConstantHeight extends HeightProvider {
    private final VerticalAnchor value;

    private ConstantHeight(VerticalAnchor value) {
        this.value = value;
    }

    // of(VerticalAnchor)
    public static ConstantHeight m_161956_(VerticalAnchor value) {
        return new ConstantHeight(value);
    }

    @Override
    public int sample(RandomSource random) {
        return value.resolveY();
    }
}
