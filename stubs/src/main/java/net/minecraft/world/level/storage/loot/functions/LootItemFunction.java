// Stand-in for Minecraft's LootItemFunction (not the real class): changes a rolled stack; writes itself as JSON.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import java.util.function.BiFunction;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemFunction extends BiFunction<ItemStack, LootContext, ItemStack> {
    JsonObject toJson();

    interface Builder {
        /** build */
        LootItemFunction m_7453_();
    }
}
