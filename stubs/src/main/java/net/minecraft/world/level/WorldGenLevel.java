// Stand-in for Minecraft's WorldGenLevel (not the real class): the level features are placed into.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface WorldGenLevel extends LevelAccessor {
    // getSeed
    long m_7328_();

    // getLevel
    ServerLevel m_6018_();
}
