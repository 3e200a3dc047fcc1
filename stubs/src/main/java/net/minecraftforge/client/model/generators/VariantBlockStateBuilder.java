// Stand-in for Forge's VariantBlockStateBuilder (not the real class): a block's state variants and their models, written as a block state file.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final Block owner;
    private final Map<String, ConfiguredModel[]> variants = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    /** Asks the mapper for the models of every state of the block. */
    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : owner.m_49965_().m_61056_()) {
            variants.put(key(state), mapper.apply(state));
        }
        return this;
    }

    /** Sets the models of one variant key, e.g. "axis=x" or "" for every state. */
    void setVariant(String key, ConfiguredModel... models) {
        variants.put(key, models);
    }

    /** "name=value,..." with the properties sorted by name. */
    private String key(BlockState state) {
        List<Property<?>> properties = new ArrayList<>(owner.m_49965_().m_61092_());
        properties.sort(Comparator.comparing(p -> p.m_61708_()));
        StringBuilder key = new StringBuilder();
        for (Property<?> property : properties) {
            if (key.length() > 0) {
                key.append(',');
            }
            key.append(property.m_61708_()).append('=').append(valueName(state, property));
        }
        return key.toString();
    }

    private static <T extends Comparable<T>> String valueName(BlockState state, Property<T> property) {
        return property.m_6940_(state.m_61143_(property));
    }

    /**
     * Unlike Forge, this does not check that every block state is covered, so a partial set is
     * written as is.
     */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        variants.forEach((key, models) -> {
            if (models.length == 1) {
                json.add(key, models[0].toJson());
            } else {
                JsonArray array = new JsonArray();
                for (ConfiguredModel model : models) {
                    array.add(model.toJson());
                }
                json.add(key, array);
            }
        });
        JsonObject root = new JsonObject();
        root.add("variants", json);
        return root;
    }
}
