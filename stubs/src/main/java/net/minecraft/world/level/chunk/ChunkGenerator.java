// Stand-in for Minecraft's ChunkGenerator (not the real class): only the world's height span that features ask for.
package net.minecraft.world.level.chunk;

public class ChunkGenerator {
    private final int genDepth;

    /** A generator for the overworld span, y -64 up to 320. */
    public ChunkGenerator() {
        this(384);
    }

    public ChunkGenerator(int genDepth) {
        this.genDepth = genDepth;
    }

    // getGenDepth
    public int m_6331_() {
        return genDepth;
    }
}
