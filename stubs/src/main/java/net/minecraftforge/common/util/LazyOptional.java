// Stand-in for Forge's LazyOptional (not the real class): a value made on first use, until invalidated.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    private final Supplier<? extends T> supplier;
    private T resolved;
    private boolean valid;

    private LazyOptional(Supplier<? extends T> supplier) {
        this.supplier = supplier;
        this.valid = supplier != null;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return EMPTY.cast();
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    /**
     * Resolves without locking, so two threads can each call the supplier; Forge's LazyOptional
     * resolves under a lock.
     */
    private T getValue() {
        if (!valid) {
            return null;
        }
        if (resolved == null) {
            resolved = supplier.get();
        }
        return resolved;
    }

    public boolean isPresent() {
        return getValue() != null;
    }

    public Optional<T> resolve() {
        return Optional.ofNullable(getValue());
    }

    /**
     * Only drops the value, whereas Forge's invalidate also runs the listeners added through
     * addListener, which this stub lacks.
     */
    public void invalidate() {
        valid = false;
        resolved = null;
    }
}
