// Stand-in for Farmer's Delight's Configuration (not the real class): the config values the mod reads, as plain settable values.
package vectorwing.farmersdelight.common;

public final class Configuration {
    // Whether tomato-style vines climb any block in ModTags.ROPES (true) or only Farmer's Delight's rope (false).
    public static final Value<Boolean> ENABLE_TOMATO_VINE_CLIMBING_TAGGED_ROPES = new Value<>(true);

    private Configuration() {
    }

    /** One config value: get() reads it, set() changes it. */
    public static final class Value<T> {
        private T value;

        public Value(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }
}
