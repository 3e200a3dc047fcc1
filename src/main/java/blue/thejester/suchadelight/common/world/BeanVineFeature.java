/*
 * Places a single bean vine block during world generation at the context position, facing a
 * horizontal neighbour that VineBlock's check accepts. It returns false early when the level check
 * on the position fails, and also when no direction qualifies; either way it places nothing.
 */
package blue.thejester.suchadelight.common.world;

import blue.thejester.suchadelight.common.blocks.BeanVineBlock;
import blue.thejester.suchadelight.common.registry.SADBlocks;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class BeanVineFeature extends Feature<NoneFeatureConfiguration> {

    public BeanVineFeature(Codec<NoneFeatureConfiguration> pCodec) {
        super(pCodec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> pContext) {
        WorldGenLevel levelAccessor = pContext.m_159774_();
        BlockPos blockpos = pContext.m_159777_();
        pContext.m_159778_();
        if (!levelAccessor.m_46859_(blockpos))
            return false;
        // attach to the first horizontal neighbour that can support a vine
        for (Direction direction : Direction.values()) {
            // Direction.values() is walked in enum order, so when several neighbours qualify, the
            // earliest one in that order wins. VineBlock's check receives the neighbour's position
            // and the direction pointing to it.
            if (direction.m_122434_().m_122479_() && VineBlock.m_57853_(levelAccessor, blockpos.m_121945_(direction), direction)) {
                // Starts from the vine's default state and sets only its direction-valued
                // property, so every other property keeps its default value.
                levelAccessor.m_7731_(blockpos, SADBlocks.BEAN_VINE.get().m_49966_().m_61124_(BeanVineBlock.f_54117_, direction), 2);
                return true;
            }
        }
        return false;
    }
}
