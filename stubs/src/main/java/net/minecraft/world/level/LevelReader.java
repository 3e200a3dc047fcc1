// Stand-in for Minecraft's LevelReader (not the real class): a block getter that also knows light, loading and sides.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.material.Fluids;

public interface LevelReader extends BlockGetter {
    // isClientSide
    boolean m_5776_();

    // getBrightness
    int m_45517_(LightLayer layer, BlockPos pos);

    // getRawBrightness: the light at pos less the sky darkening given
    int m_45524_(BlockPos pos, int amount);

    // getMaxLocalRawBrightness
    default int m_46803_(BlockPos pos) {
        // Passes 0; Minecraft's reader subtracts the level's sky darkening.
        return m_45524_(pos, 0);
    }

    // canSeeSky
    boolean m_45527_(BlockPos pos);

    // isEmptyBlock
    default boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }

    // isWaterAt
    default boolean m_46801_(BlockPos pos) {
        return m_6425_(pos).m_76152_().m_6212_(Fluids.f_76193_);
    }

    // hasChunkAt: everything is loaded here
    default boolean m_46749_(BlockPos pos) {
        return true;
    }

    // Forge: isAreaLoaded: everything is loaded here
    default boolean isAreaLoaded(BlockPos center, int range) {
        return true;
    }
}
