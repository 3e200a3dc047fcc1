// Stand-in for Minecraft's LootItem (not the real class): an entry that gives one stack of an item.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItem extends LootPoolSingletonContainer {
    private final Item item;

    LootItem(Item item, int weight, List<LootItemCondition> conditions, List<LootItemFunction> functions) {
        super(weight, conditions, functions);
        this.item = item;
    }

    /** lootTableItem */
    public static LootPoolSingletonContainer.Builder<?> m_79579_(ItemLike item) {
        return new Builder(item.m_5456_());
    }

    @Override
    protected void m_6948_(Consumer<ItemStack> output, LootContext context) {
        output.accept(new ItemStack(item));
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:item");
        json.addProperty("name", ForgeRegistries.ITEMS.getKey(item).toString());
        writeCommon(json);
        return json;
    }

    static class Builder extends LootPoolSingletonContainer.Builder<Builder> {
        private final Item item;

        Builder(Item item) {
            this.item = item;
        }

        @Override
        protected Builder getThis() {
            return this;
        }

        @Override
        public LootPoolEntryContainer m_7512_() {
            // Builds without a quality, which Minecraft's LootItem takes along with the weight.
            return new LootItem(item, weight, conditions, functions);
        }
    }
}
