package blue.thejester.suchadelight.common.world;

import blue.thejester.suchadelight.common.blocks.WildCucumberBlock;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

/**
 * Places its block like the simple block feature, but a wild cucumber goes in through
 * WildCucumberBlock.placeAt so that both halves are placed, facing a nearby log.
 */
public class SlightlyLessSimpleBlockFeature extends Feature<SimpleBlockConfiguration> {

    public SlightlyLessSimpleBlockFeature(Codec<SimpleBlockConfiguration> pCodec) {
        super(pCodec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<SimpleBlockConfiguration> pContext) {
        WorldGenLevel level = pContext.m_159774_();
        BlockPos pos = pContext.m_159777_();
        // The state comes from the configured provider, using the feature's random source and the
        // position.
        BlockState state = pContext.m_159778_().f_68069_().m_213972_(pContext.m_225041_(), pos);
        // Nothing is placed where the block cannot survive. Returning false reports that nothing
        // was placed.
        if (!state.m_60710_(level, pos)) {
            return false;
        }
        if (state.m_60734_() instanceof WildCucumberBlock) {
            // The upper half needs room.
            if (!level.m_46859_(pos.m_7494_())) {
                return false;
            }
            // The two halves are placed together, passing flag 2.
            WildCucumberBlock.placeAt(level, state, pos, 2);
        } else {
            // Every other block is placed as a single block with flag 2.
            level.m_7731_(pos, state, 2);
        }
        return true;
    }
}
