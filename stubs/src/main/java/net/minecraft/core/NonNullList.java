// Stand-in for Minecraft's NonNullList (not the real class): a list of the given elements.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;

    private NonNullList(List<E> list) {
        this.list = list;
    }

    // of
    @SafeVarargs
    public static <E> NonNullList<E> m_122783_(E defaultValue, E... elements) {
        // This list is read-only; Minecraft's NonNullList allows set.
        return new NonNullList<>(List.of(elements));
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
