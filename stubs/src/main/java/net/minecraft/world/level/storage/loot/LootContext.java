// Stand-in for Minecraft's LootContext (not the real class): the level, random source and parameters a loot roll sees.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootContext {
    private final ServerLevel level;
    private final RandomSource random;
    private final Map<LootContextParam<?>, Object> params;

    private LootContext(ServerLevel level, RandomSource random, Map<LootContextParam<?>, Object> params) {
        this.level = level;
        this.random = random;
        this.params = params;
    }

    /** The random source. */
    public RandomSource m_230907_() {
        return random;
    }

    /** getParamOrNull */
    @SuppressWarnings("unchecked")
    public <T> T m_165124_(LootContextParam<T> param) {
        return (T) params.get(param);
    }

    public static class Builder {
        private final ServerLevel level;
        private RandomSource random;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();

        public Builder(ServerLevel level) {
            this.level = level;
        }

        /** withParameter */
        public <T> Builder m_78972_(LootContextParam<T> param, T value) {
            params.put(param, value);
            return this;
        }

        /** Builds the context; without a random source it uses the level's. */
        public LootContext create() {
            // There is no parameter set here, so required parameters are never checked;
            // Minecraft's create rejects a context that lacks one.
            return new LootContext(level, random != null ? random : level.f_46441_, new HashMap<>(params));
        }
    }
}
