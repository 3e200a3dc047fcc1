/*
 * Picks the configured feature a tree grows into by always returning the holder stored in
 * SADWildCropGeneration.CINNAMON_TREE.
 */
package blue.thejester.suchadelight.common.world.tree;

import blue.thejester.suchadelight.common.world.SADWildCropGeneration;

import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class CinnamonTreeGrower extends AbstractTreeGrower {


    @Nullable
    @Override
    protected Holder<? extends ConfiguredFeature<?, ?>> m_213888_(RandomSource pRandom, boolean pHasFlowers) {
        // pRandom and pHasFlowers are ignored, so every growth yields the same feature; the holder
        // is fetched on each call.
        return SADWildCropGeneration.CINNAMON_TREE.getHolder().get();
    }
}
