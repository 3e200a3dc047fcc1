// Stand-in for Minecraft's ParticleTypes (not the real class): the vanilla particle constants the mod spawns.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public final class ParticleTypes {
    // Ids made from the field name (the vanilla id is not plain from the call site).
    public static final SimpleParticleType f_123772_ = new SimpleParticleType(new ResourceLocation("minecraft", "f_123772_"));
    public static final SimpleParticleType f_123797_ = new SimpleParticleType(new ResourceLocation("minecraft", "f_123797_"));

    private ParticleTypes() {
    }
}
