// Stand-in for Minecraft's LootTables (not the real class): writes a loot table as its JSON file.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonElement;

public class LootTables {
    /** serialize */
    public static JsonElement m_79200_(LootTable table) {
        return table.toJson();
    }
}
