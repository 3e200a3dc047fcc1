// Stand-in for Minecraft's LootItemCondition (not the real class): a test on a loot context; writes itself as JSON.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import java.util.function.Predicate;

import net.minecraft.world.level.storage.loot.LootContext;

/**
 * The game's conditions have no toJson; serializers write them.
 */
public interface LootItemCondition extends Predicate<LootContext> {
    JsonObject toJson();

    interface Builder {
        /** build */
        LootItemCondition m_6409_();
    }
}
