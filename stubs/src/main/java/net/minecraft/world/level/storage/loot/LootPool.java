// Stand-in for Minecraft's LootPool (not the real class): rolls, weighted entries and conditions; rolls items and writes JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    private final String name;
    private final NumberProvider rolls;
    private final List<LootPoolEntryContainer> entries;
    private final List<LootItemCondition> conditions;

    private LootPool(String name, NumberProvider rolls, List<LootPoolEntryContainer> entries, List<LootItemCondition> conditions) {
        this.name = name;
        this.rolls = rolls;
        this.entries = List.copyOf(entries);
        this.conditions = List.copyOf(conditions);
    }

    /** lootPool */
    public static Builder m_79043_() {
        return new Builder();
    }

    public String getName() {
        return name;
    }

    /** addRandomItems: when the pool's conditions pass, each roll gives one weighted pick of the entries whose conditions pass. */
    public void m_79053_(Consumer<ItemStack> output, LootContext context) {
        if (!conditions.stream().allMatch(c -> c.test(context))) {
            return;
        }
        // Unlike Minecraft's LootPool, no luck-scaled bonus rolls are added to this count, and the
        // weights below ignore quality and luck.
        for (int roll = rolls.m_142683_(context); roll > 0; roll--) {
            List<LootPoolSingletonContainer> open = entries.stream().filter(e -> e.canRun(context))
                    .map(e -> (LootPoolSingletonContainer) e).toList();
            // A number is drawn even when only one entry is open, whereas Minecraft's LootPool
            // takes that entry without drawing.
            int pick = context.m_230907_().m_188503_(Math.max(1, open.stream().mapToInt(LootPoolSingletonContainer::getWeight).sum()));
            for (LootPoolSingletonContainer entry : open) {
                if ((pick -= entry.getWeight()) < 0) {
                    entry.createItems(output, context);
                    break;
                }
            }
        }
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (name != null) {
            json.addProperty("name", name);
        }
        json.add("rolls", rolls.toJson());
        // Always 0 here, as the stub keeps no bonus rolls.
        json.addProperty("bonus_rolls", 0.0F);
        JsonArray array = new JsonArray();
        entries.forEach(e -> array.add(e.toJson()));
        json.add("entries", array);
        if (!conditions.isEmpty()) {
            JsonArray conds = new JsonArray();
            conditions.forEach(c -> conds.add(c.toJson()));
            json.add("conditions", conds);
        }
        return json;
    }

    public static class Builder {
        private String name;
        private NumberProvider rolls = ConstantValue.m_165692_(1.0F);
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private final List<LootItemCondition> conditions = new ArrayList<>();

        /** Forge's pool name. */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /** setRolls */
        public Builder m_165133_(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        /** add */
        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) {
            entries.add(entry.m_7512_());
            return this;
        }

        /** when */
        public Builder m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition.m_6409_());
            return this;
        }

        /** build */
        public LootPool m_79082_() {
            return new LootPool(name, rolls, entries, conditions);
        }
    }
}
