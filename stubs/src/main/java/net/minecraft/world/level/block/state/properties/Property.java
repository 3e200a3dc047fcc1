// Stand-in for Minecraft's Property (not the real class): a named block state property with its allowed values.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.Set;
import java.util.stream.Stream;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> clazz;

    protected Property(String name, Class<T> clazz) {
        this.name = name;
        this.clazz = clazz;
    }

    // getName
    public String m_61708_() {
        return name;
    }

    // getValueClass
    public Class<T> m_61709_() {
        return clazz;
    }

    // getPossibleValues, in their fixed order
    public abstract Collection<T> m_6908_();

    // getName(value): the value as written in block state files
    public abstract String m_6940_(T value);

    // value(T)
    public Value<T> m_61699_(T value) {
        return new Value<>(this, value);
    }

    // getAllValues
    public Stream<Value<T>> m_61702_() {
        return m_6908_().stream().map(this::m_61699_);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Property<?> p && p.getClass() == getClass() && p.name.equals(name)
                && Set.copyOf(p.m_6908_()).equals(Set.copyOf(m_6908_()));
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + Set.copyOf(m_6908_()).hashCode();
    }

    @Override
    public String toString() {
        return name;
    }

    /** One property paired with one of its values (f_61713_ is the value). */
    public record Value<T extends Comparable<T>>(Property<T> f_61712_, T f_61713_) {
        @Override
        public String toString() {
            return f_61712_.m_61708_() + "=" + f_61712_.m_6940_(f_61713_);
        }
    }
}
