// Stand-in for Minecraft's RandomSource (not the real class): java.util.Random behind the game's random calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216335_(long seed) {
        return new Impl(new Random(seed));
    }

    int m_188503_(int bound);

    float m_188501_();

    double m_188500_();

    boolean m_188499_();

    // nextIntBetweenInclusive(min, max)
    default int m_216332_(int min, int max) {
        return min + m_188503_(max - min + 1);
    }

    final class Impl implements RandomSource {
        private final Random random;

        Impl(Random random) {
            this.random = random;
        }

        @Override
        public int m_188503_(int bound) {
            return random.nextInt(bound);
        }

        @Override
        public float m_188501_() {
            return random.nextFloat();
        }

        @Override
        public double m_188500_() {
            return random.nextDouble();
        }

        @Override
        public boolean m_188499_() {
            return random.nextBoolean();
        }
    }
}
