// Stand-in for Minecraft's HeightProvider (not the real class): a y level drawn from a random source.
package net.minecraft.world.level.levelgen.heightproviders;

import net.minecraft.util.RandomSource;

public abstract class HeightProvider {
    public abstract int sample(RandomSource random);
}
