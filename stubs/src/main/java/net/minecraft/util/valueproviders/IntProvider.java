// Stand-in for Minecraft's IntProvider (not the real class): an int drawn from a random source.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public abstract class IntProvider {
    // sample
    public abstract int m_214085_(RandomSource random);

    // getMinValue / getMaxValue
    public abstract int m_142739_();

    public abstract int m_142737_();
}
