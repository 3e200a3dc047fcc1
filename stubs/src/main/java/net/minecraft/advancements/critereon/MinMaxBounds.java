// Stand-in for Minecraft's MinMaxBounds (not the real class): an optional min/max range and its JSON form.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public abstract class MinMaxBounds<T extends Number> {
    protected final T min;
    protected final T max;

    protected MinMaxBounds(T min, T max) {
        this.min = min;
        this.max = max;
    }

    // isAny
    public boolean m_55327_() {
        return min == null && max == null;
    }

    // serializeToJson: null when any, a number when exact, else {"min","max"}
    public JsonElement m_55328_() {
        if (m_55327_())
            return JsonNull.INSTANCE;
        if (min != null && min.equals(max))
            return new JsonPrimitive(min);
        JsonObject json = new JsonObject();
        if (min != null)
            json.addProperty("min", min);
        if (max != null)
            json.addProperty("max", max);
        return json;
    }

    public static class Ints extends MinMaxBounds<Integer> {
        public static final Ints f_55364_ = new Ints(null, null);

        private Ints(Integer min, Integer max) {
            super(min, max);
        }

        // exactly
        public static Ints m_154819_(int value) {
            return new Ints(value, value);
        }

    }
}
