// Stand-in for Minecraft's LightPredicate (not the real class): a light level range, as JSON.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

public class LightPredicate {
    private final MinMaxBounds.Ints composite;

    public LightPredicate(MinMaxBounds.Ints composite) {
        this.composite = composite;
    }

    // serializeToJson
    public JsonObject m_51905_() {
        // Minecraft's ANY gives JsonNull; this stub gives {}.
        JsonObject json = new JsonObject();
        if (!composite.m_55327_())
            json.add("light", composite.m_55328_());
        return json;
    }

    public static class Builder {
        private MinMaxBounds.Ints composite = MinMaxBounds.Ints.f_55364_;

        // light
        public static Builder m_153103_() {
            return new Builder();
        }

        // setComposite
        public Builder m_153104_(MinMaxBounds.Ints composite) {
            this.composite = composite;
            return this;
        }

        // build
        public LightPredicate m_153106_() {
            return new LightPredicate(composite);
        }
    }
}
