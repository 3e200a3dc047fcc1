// Stand-in for Minecraft's UniformGenerator (not the real class): a number picked evenly between min and max.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.LootContext;

public class UniformGenerator implements NumberProvider {
    private final float min;
    private final float max;

    UniformGenerator(float min, float max) {
        this.min = min;
        this.max = max;
    }

    /** between */
    public static UniformGenerator m_165780_(float min, float max) {
        return new UniformGenerator(min, max);
    }


    @Override
    public float m_142688_(LootContext context) {
        // With max below min this still gives a value between the two, while the game's uniform
        // generator returns min then.
        return min + context.m_230907_().m_188501_() * (max - min);
    }

    /** Inclusive of both ends. */
    @Override
    public int m_142683_(LootContext context) {
        int lo = Math.round(min);
        int hi = Math.round(max);
        return hi <= lo ? lo : lo + context.m_230907_().m_188503_(hi - lo + 1);
    }

    @Override
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:uniform");
        json.addProperty("min", min);
        json.addProperty("max", max);
        return json;
    }
}
