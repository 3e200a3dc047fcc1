// Stand-in for Minecraft's LootItemBlockStatePropertyCondition (not the real class): the broken state is this block with these property values.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItemBlockStatePropertyCondition implements LootItemCondition {
    private final Block block;
    private final Map<String, String> properties;

    /** properties: property name to value name, e.g. half=lower. */
    public LootItemBlockStatePropertyCondition(Block block, Map<String, String> properties) {
        this.block = block;
        // Values are kept as exact names, whereas Minecraft's condition uses a state-properties
        // predicate that also accepts min and max ranges.
        this.properties = new LinkedHashMap<>(properties);
    }

    @Override
    public boolean test(LootContext context) {
        BlockState state = context.m_165124_(LootContextParams.f_81461_);
        if (state == null || !state.m_60713_(block)) {
            return false;
        }
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            Property<?> property = block.m_49965_().m_61081_(entry.getKey());
            if (property == null || !entry.getValue().equals(valueName(state, property))) {
                return false;
            }
        }
        return true;
    }

    private static <T extends Comparable<T>> String valueName(BlockState state, Property<T> property) {
        return property.m_6940_(state.m_61143_(property));
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:block_state_property");
        json.addProperty("block", ForgeRegistries.BLOCKS.getKey(block).toString());
        if (!properties.isEmpty()) {
            JsonObject props = new JsonObject();
            properties.forEach(props::addProperty);
            json.add("properties", props);
        }
        return json;
    }
}
