// Stand-in for Minecraft's LootItemConditions (not the real class): reads the condition types used here from JSON.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItemConditions {
    /** Reads one condition by its "condition" type. */
    public static LootItemCondition fromJson(JsonElement element) {
        JsonObject json = element.getAsJsonObject();
        String type = new ResourceLocation(json.get("condition").getAsString()).toString();
        // Only these five condition types are read; types the game accepts, such as
        // killed_by_player or alternative, throw IllegalArgumentException here.
        switch (type) {
            case "minecraft:block_state_property": {
                ResourceLocation id = new ResourceLocation(json.get("block").getAsString());
                if (!ForgeRegistries.BLOCKS.containsKey(id)) {
                    throw new IllegalArgumentException("Unknown block " + id);
                }
                Map<String, String> properties = new LinkedHashMap<>();
                if (json.has("properties")) {
                    // Each property value is read as a string, so a {min, max} range, which the
                    // game accepts, fails in this stub.
                    json.getAsJsonObject("properties").entrySet().forEach(e -> properties.put(e.getKey(), e.getValue().getAsString()));
                }
                return new LootItemBlockStatePropertyCondition(ForgeRegistries.BLOCKS.getValue(id), properties);
            }
            case "minecraft:random_chance":
                return new LootItemRandomChanceCondition(json.get("chance").getAsFloat());
            case "minecraft:match_tool": {
                JsonObject predicate = json.has("predicate") ? json.getAsJsonObject("predicate") : new JsonObject();
                Set<ResourceLocation> items = new LinkedHashSet<>();
                if (predicate.has("items")) {
                    predicate.getAsJsonArray("items").forEach(i -> items.add(new ResourceLocation(i.getAsString())));
                }
                ResourceLocation tag = predicate.has("tag") ? new ResourceLocation(predicate.get("tag").getAsString()) : null;
                return new MatchTool(items, tag);
            }
            case "minecraft:inverted":
                return new InvertedLootItemCondition(fromJson(json.get("term")));
            case "minecraft:survives_explosion":
                return new ExplosionCondition();
            default:
                throw new IllegalArgumentException("Unknown loot condition " + type);
        }
    }
}
