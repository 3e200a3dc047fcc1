// Stand-in for Minecraft's LevelAccessor (not the real class): a level that can be read and written.
package net.minecraft.world.level;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends LevelReader {
    // setBlock; flags: 1 tell neighbours, 2 send to clients, 16 skip neighbour shape updates, 32 no drops
    default boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        return m_6933_(pos, state, flags, 512);
    }

    // setBlock (with recursion limit for neighbour shape updates)
    boolean m_6933_(BlockPos pos, BlockState state, int flags, int recursionLeft);

    // removeBlock
    boolean m_7471_(BlockPos pos, boolean isMoving);

    // destroyBlock
    default boolean m_46961_(BlockPos pos, boolean dropBlock) {
        return m_7740_(pos, dropBlock, null, 512);
    }

    // destroyBlock (with breaker and recursion limit)
    boolean m_7740_(BlockPos pos, boolean dropBlock, Entity entity, int recursionLeft);

    // isStateAtPosition
    default boolean m_7433_(BlockPos pos, Predicate<BlockState> predicate) {
        return predicate.test(m_8055_(pos));
    }

    // getRandom
    RandomSource m_213780_();

    // addFreshEntity
    boolean m_7967_(Entity entity);

    // playSound (not played here)
    default void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    // addParticle (not shown here)
    default void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }
}
