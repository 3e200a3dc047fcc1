// Stand-in for Minecraft's RandomPatchFeature (not the real class): tries its placed feature around the origin within the spreads.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;

public class RandomPatchFeature extends Feature<RandomPatchConfiguration> {
    public RandomPatchFeature() {
        // The codec is null and no codec can be passed in, unlike the game's class, whose
        // constructor takes one.
        super(null);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
        RandomPatchConfiguration config = context.m_159778_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();
        int xz = config.xzSpread() + 1;
        int y = config.ySpread() + 1;
        int placed = 0;
        for (int i = 0; i < config.tries(); ++i) {
            BlockPos pos = origin.m_142082_(random.m_188503_(xz) - random.m_188503_(xz),
                    random.m_188503_(y) - random.m_188503_(y), random.m_188503_(xz) - random.m_188503_(xz));
            if (config.feature().m_203334_().m_226357_(context.m_159774_(), context.m_159775_(), random, pos)) {
                ++placed;
            }
        }
        return placed > 0;
    }
}
