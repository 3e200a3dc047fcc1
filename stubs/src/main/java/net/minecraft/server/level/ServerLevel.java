// Stand-in for Minecraft's ServerLevel (not the real class): the server side level, also the level features are placed into.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerLevel extends Level implements WorldGenLevel {
    private final long seed;
    private final ChunkGenerator chunkGenerator = new ChunkGenerator();

    public ServerLevel() {
        this(0L);
    }

    public ServerLevel(long seed) {
        super(false, seed);
        this.seed = seed;
    }

    // getSeed
    @Override
    public long m_7328_() {
        return seed;
    }

    // getLevel
    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    /** Stand-in: the generator trees and features grow with (vanilla reaches it through the chunk source). */
    public ChunkGenerator getChunkGenerator() {
        return chunkGenerator;
    }

    /** Stand-in: one random tick at a position, as the game gives to blocks that take random ticks. */
    public void randomTick(BlockPos pos) {
        BlockState state = m_8055_(pos);
        if (state.m_60823_()) {
            state.m_222972_(this, pos.m_7949_(), f_46441_);
        }
    }
}
