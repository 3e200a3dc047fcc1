// Stand-in for Minecraft's StateDefinition (not the real class): an owner's properties and every state they make.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final Map<String, Property<?>> propertiesByName;
    private final List<S> states;

    private StateDefinition(O owner, Factory<O, S> factory, Map<String, Property<?>> properties) {
        this.owner = owner;
        this.propertiesByName = Collections.unmodifiableMap(properties);
        // Every combination of values, properties ordered by name, each property's values in their own order.
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> property : properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.m_6908_()) {
                    Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(combo);
                    m.put(property, value);
                    next.add(m);
                }
            }
            combos = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> table = new HashMap<>();
        List<S> list = new ArrayList<>();
        for (Map<Property<?>, Comparable<?>> combo : combos) {
            S state = factory.create(owner, combo);
            table.put(new HashMap<>(combo), state);
            list.add(state);
        }
        for (S state : list) {
            state.setTable(table);
        }
        this.states = Collections.unmodifiableList(list);
    }

    // getPossibleStates
    public List<S> m_61056_() {
        return states;
    }

    // any: the first state (each property at its first value)
    public S m_61090_() {
        return states.get(0);
    }

    // getProperties
    public Collection<Property<?>> m_61092_() {
        return propertiesByName.values();
    }

    // getProperty
    public Property<?> m_61081_(String name) {
        return propertiesByName.get(name);
    }

    @Override
    public String toString() {
        return "StateDefinition{" + owner + ", " + propertiesByName.keySet() + "}";
    }

    /** Makes one state for an owner and its property values. */
    public interface Factory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new TreeMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        // add
        public Builder<O, S> m_61104_(Property<?>... added) {
            for (Property<?> property : added) {
                Property<?> old = properties.get(property.m_61708_());
                // Re-adding a property equal to one already present is accepted here, but the real
                // builder throws on any repeated name. The real builder also rejects names that
                // break its naming pattern and properties with fewer than two values, and this
                // stub checks neither.
                if (old != null && !old.equals(property)) {
                    throw new IllegalArgumentException("Duplicate property " + property.m_61708_() + " on " + owner);
                }
                properties.put(property.m_61708_(), property);
            }
            return this;
        }

        // create
        public StateDefinition<O, S> m_61101_(Function<O, S> defaultState, Factory<O, S> factory) {
            // The defaultState function is ignored here, whereas the real class uses it when
            // building the states' codec.
            return new StateDefinition<>(owner, factory, new LinkedHashMap<>(properties));
        }
    }
}
