// Stand-in for Blueprint's LootPoolsModifier (not the real class): adds (or, with replace, puts in place of the old ones) whole loot pools.
package com.teamabnormals.blueprint.common.loot.modification.modifiers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.world.level.storage.loot.LootPool;

public class LootPoolsModifier implements ILootModifier {
    public final List<LootPool> pools;
    public final boolean replace;

    public LootPoolsModifier(List<LootPool> pools, boolean replace) {
        this.pools = List.copyOf(pools);
        this.replace = replace;
    }

    @Override
    public String type() {
        return "blueprint:loot_pools";
    }

    @Override
    public JsonObject config() {
        JsonObject json = new JsonObject();
        json.addProperty("replace", replace);
        JsonArray array = new JsonArray();
        pools.forEach(p -> array.add(p.toJson()));
        json.add("pools", array);
        return json;
    }
}
