// Stand-in for Minecraft's LootTable (not the real class): a list of pools that rolls items and writes itself as JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditions;
import net.minecraft.world.level.storage.loot.providers.number.BinomialDistributionGenerator;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
    private final List<LootPool> pools;

    private LootTable(List<LootPool> pools) {
        this.pools = List.copyOf(pools);
    }

    /** lootTable */
    public static Builder m_79147_() {
        return new Builder();
    }

    /** getRandomItems: each pool's rolls, in order. */
    public ObjectArrayList<ItemStack> m_230922_(LootContext context) {
        ObjectArrayList<ItemStack> items = new ObjectArrayList<>();
        // Stacks go straight from the pools into the list, whereas Minecraft's LootTable also
        // applies table-level functions, splits stacks above their maximum size and keeps a table
        // from rolling itself.
        pools.forEach(pool -> pool.m_79053_(items::add, context));
        return items;
    }

    /** Reads a loot table file: pools of item entries, with the conditions, functions and numbers the stand-ins know. */
    public static LootTable fromJson(JsonObject json) {
        Builder table = m_79147_();
        for (JsonElement p : json.has("pools") ? json.getAsJsonArray("pools") : new JsonArray()) {
            JsonObject pool = p.getAsJsonObject();
            LootPool.Builder builder = LootPool.m_79043_().m_165133_(number(pool.get("rolls")));
            for (JsonElement e : pool.getAsJsonArray("entries")) {
                JsonObject entry = e.getAsJsonObject();
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString()));
                // Only item entries are read here; Minecraft also reads tag, nested-table and
                // other entry types.
                if (!"minecraft:item".equals(new ResourceLocation(entry.get("type").getAsString()).toString()) || item == null) {
                    throw new JsonParseException("Unknown loot entry " + entry);
                }
                LootPoolSingletonContainer.Builder<?> b = LootItem.m_79579_(item).m_79707_(entry.has("weight") ? entry.get("weight").getAsInt() : 1);
                conditions(entry).forEach(c -> b.m_79080_(() -> c));
                for (JsonElement f : entry.has("functions") ? entry.getAsJsonArray("functions") : new JsonArray()) {
                    // Only set_count is read here; Minecraft accepts many more functions.
                    if (!"minecraft:set_count".equals(new ResourceLocation(f.getAsJsonObject().get("function").getAsString()).toString())) {
                        throw new JsonParseException("Unknown loot function " + f);
                    }
                    b.m_79078_(SetItemCountFunction.m_165412_(number(f.getAsJsonObject().get("count"))));
                }
                builder.m_79076_(b);
            }
            conditions(pool).forEach(c -> builder.m_79080_(() -> c));
            table.m_79161_(builder);
        }
        return table.m_79167_();
    }

    private static List<LootItemCondition> conditions(JsonObject json) {
        List<LootItemCondition> out = new ArrayList<>();
        (json.has("conditions") ? json.getAsJsonArray("conditions") : new JsonArray()).forEach(c -> out.add(LootItemConditions.fromJson(c)));
        return out;
    }

    /** A number: constant, or a uniform or binomial provider. */
    private static NumberProvider number(JsonElement json) {
        if (json.isJsonPrimitive()) {
            return ConstantValue.m_165692_(json.getAsFloat());
        }
        JsonObject o = json.getAsJsonObject();
        return switch (new ResourceLocation(o.get("type").getAsString()).toString()) {
            case "minecraft:constant" -> ConstantValue.m_165692_(o.get("value").getAsFloat());
            case "minecraft:uniform" -> UniformGenerator.m_165780_(o.get("min").getAsFloat(), o.get("max").getAsFloat());
            case "minecraft:binomial" -> BinomialDistributionGenerator.m_165659_(o.get("n").getAsInt(), o.get("p").getAsFloat());
            // Score providers are not read here, unlike Minecraft's number providers.
            default -> throw new JsonParseException("Unknown number provider " + o);
        };
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        JsonArray array = new JsonArray();
        pools.forEach(p -> array.add(p.toJson()));
        json.add("pools", array);
        return json;
    }

    public static class Builder {
        private final List<LootPool> pools = new ArrayList<>();

        /** withPool */
        public Builder m_79161_(LootPool.Builder pool) {
            pools.add(pool.m_79082_());
            return this;
        }

        /** build */
        public LootTable m_79167_() {
            return new LootTable(pools);
        }
    }
}
