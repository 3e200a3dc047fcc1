// Stand-in for Blueprint's LootPoolEntriesModifier (not the real class): adds (or, with replace, puts in place of the old ones) entries in the pool at an index.
package com.teamabnormals.blueprint.common.loot.modification.modifiers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

public class LootPoolEntriesModifier implements ILootModifier {
    public final boolean replace;
    public final int index;
    public final List<LootPoolEntryContainer> entries;

    public LootPoolEntriesModifier(boolean replace, int index, LootPoolEntryContainer... entries) {
        this.replace = replace;
        this.index = index;
        this.entries = List.of(entries);
    }

    @Override
    public String type() {
        return "blueprint:loot_pool_entries";
    }

    @Override
    public JsonObject config() {
        JsonObject json = new JsonObject();
        json.addProperty("replace", replace);
        json.addProperty("index", index);
        JsonArray array = new JsonArray();
        entries.forEach(e -> array.add(e.toJson()));
        json.add("entries", array);
        return json;
    }
}
