// Stand-in for Minecraft's PlacementContext (not the real class): the level and generator a placed feature works in, with surface heights read from the level's blocks.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;

public class PlacementContext {
    private final WorldGenLevel level;
    private final ChunkGenerator generator;

    public PlacementContext(WorldGenLevel level, ChunkGenerator generator) {
        this.level = level;
        this.generator = generator;
    }

    public WorldGenLevel getLevel() {
        return level;
    }

    public ChunkGenerator generator() {
        return generator;
    }

    public int getMinBuildHeight() {
        return level.m_141937_();
    }

    // One above the highest block that counts as surface for the type, or the minimum build height.
    public int getHeight(Heightmap.Types type, int x, int z) {
        for (int y = level.m_151558_() - 1; y >= getMinBuildHeight(); --y) {
            if (type.isOpaque().test(level.m_8055_(new BlockPos(x, y, z)))) {
                return y + 1;
            }
        }
        return getMinBuildHeight();
    }
}
