// Stand-in for Minecraft's ParticleOptions (not the real class): what addParticle is given.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> m_6012_();
}
