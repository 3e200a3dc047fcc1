// Stand-in for Minecraft's MobEffectInstance (not the real class): an effect with its duration (ticks) and amplifier.
package net.minecraft.world.effect;

import java.util.Objects;

public class MobEffectInstance {
    private final MobEffect effect;
    private final int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect) {
        this(effect, 0, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    // getEffect
    public MobEffect m_19544_() {
        return effect;
    }

    // getDuration
    public int m_19557_() {
        return duration;
    }

    // getAmplifier
    public int m_19564_() {
        return amplifier;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MobEffectInstance other && effect == other.effect && duration == other.duration && amplifier == other.amplifier;
    }

    @Override
    public int hashCode() {
        return Objects.hash(effect, duration, amplifier);
    }

    @Override
    public String toString() {
        // Always writes ' x ' and the registry id; the game writes the description id and omits
        // the level at amplifier 0.
        return effect + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
