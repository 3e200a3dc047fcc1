// Stand-in for Minecraft's RandomSelectorFeature (not the real class): places the first weighted feature whose chance comes up, else the default.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration;

public class RandomSelectorFeature extends Feature<RandomFeatureConfiguration> {
    public RandomSelectorFeature() {
        super(null);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<RandomFeatureConfiguration> context) {
        RandomFeatureConfiguration config = context.m_159778_();
        RandomSource random = context.m_225041_();
        for (WeightedPlacedFeature entry : config.features) {
            if (random.m_188501_() < entry.chance) {
                return entry.m_226383_(context.m_159774_(), context.m_159775_(), random, context.m_159777_());
            }
        }
        return config.defaultFeature.m_203334_().m_226357_(context.m_159774_(), context.m_159775_(), random, context.m_159777_());
    }
}
