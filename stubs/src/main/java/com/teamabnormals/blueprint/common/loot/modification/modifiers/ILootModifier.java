// Stand-in for Blueprint's loot modifier type (not the real interface): one change to a loot table, with its type id and JSON config.
package com.teamabnormals.blueprint.common.loot.modification.modifiers;

import com.google.gson.JsonObject;

public interface ILootModifier {
    String type();

    JsonObject config();
}
