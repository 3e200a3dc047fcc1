// Stand-in for Minecraft's LootPoolSingletonContainer (not the real class): a weighted entry that makes stacks and runs its functions on them.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    protected final int weight;
    protected final List<LootItemFunction> functions;

    protected LootPoolSingletonContainer(int weight, List<LootItemCondition> conditions, List<LootItemFunction> functions) {
        super(conditions);
        this.weight = weight;
        this.functions = List.copyOf(functions);
    }

    /**
     * Quality and luck play no part and a negative weight is not raised to 0, unlike Minecraft's
     * getWeight(luck).
     */
    public int getWeight() {
        return weight;
    }

    /** createItemStack: the entry's own stacks, before functions. */
    protected abstract void m_6948_(Consumer<ItemStack> output, LootContext context);

    /** Makes the entry's stacks and passes each through the functions. */
    public void createItems(Consumer<ItemStack> output, LootContext context) {
        m_6948_(stack -> {
            for (LootItemFunction function : functions) {
                stack = function.apply(stack, context);
            }
            output.accept(stack);
        }, context);
    }

    /** Adds weight, functions and conditions to the entry's JSON. */
    protected void writeCommon(JsonObject json) {
        if (weight != 1) {
            json.addProperty("weight", weight);
        }
        if (!functions.isEmpty()) {
            JsonArray array = new JsonArray();
            functions.forEach(f -> array.add(f.toJson()));
            json.add("functions", array);
        }
        writeConditions(json);
    }

    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> {
        protected int weight = 1;
        protected final List<LootItemFunction> functions = new ArrayList<>();

        /** apply */
        public T m_79078_(LootItemFunction.Builder function) {
            functions.add(function.m_7453_());
            return getThis();
        }

        /** setWeight */
        public T m_79707_(int weight) {
            this.weight = weight;
            return getThis();
        }
    }
}
