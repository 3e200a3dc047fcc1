// Stand-in for Minecraft's ConstantInt (not the real class): an IntProvider that always gives one value.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class ConstantInt extends IntProvider {
    private final int value;

    private ConstantInt(int value) {
        this.value = value;
    }

    // of
    public static ConstantInt m_146483_(int value) {
        return new ConstantInt(value);
    }

    @Override
    public int m_214085_(RandomSource random) {
        return value;
    }

    @Override
    public int m_142739_() {
        return value;
    }

    @Override
    public int m_142737_() {
        return value;
    }
}
