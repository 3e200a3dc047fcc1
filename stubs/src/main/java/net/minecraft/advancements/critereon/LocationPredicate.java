// Stand-in for Minecraft's LocationPredicate (not the real class): a block and a light predicate for a spot, as JSON.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

public class LocationPredicate {
    private final BlockPredicate block;
    private final LightPredicate light;

    public LocationPredicate(BlockPredicate block, LightPredicate light) {
        this.block = block;
        this.light = light;
    }

    public BlockPredicate getBlock() {
        return block;
    }

    // serializeToJson
    public JsonObject m_52616_() {
        // Empty gives {} here; Minecraft serializes its ANY instance as JsonNull.
        JsonObject json = new JsonObject();
        if (light != null)
            json.add("light", light.m_51905_());
        if (block != null)
            json.add("block", block.m_17913_());
        return json;
    }

    public static class Builder {
        private BlockPredicate block;
        private LightPredicate light;

        // location
        public static Builder m_52651_() {
            return new Builder();
        }

        // setBlock
        public Builder m_52652_(BlockPredicate block) {
            this.block = block;
            return this;
        }

        // setLight
        public Builder m_153968_(LightPredicate light) {
            this.light = light;
            return this;
        }

        // build
        public LocationPredicate m_52658_() {
            return new LocationPredicate(block, light);
        }
    }
}
