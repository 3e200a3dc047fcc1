// Stand-in for Minecraft's WeightedPlacedFeature (not the real class): a placed feature with the chance it is picked.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class WeightedPlacedFeature {
    public final Holder<PlacedFeature> feature;
    public final float chance;

    public WeightedPlacedFeature(Holder<PlacedFeature> feature, float chance) {
        this.feature = feature;
        this.chance = chance;
    }

    // place
    public boolean m_226383_(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
        return feature.m_203334_().m_226357_(level, generator, random, pos);
    }
}
