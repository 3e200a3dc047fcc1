// Stand-in for Forge's RegistryObject (not the real class): a name now, its registered value once the registry event ran.
package net.minecraftforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final Supplier<? extends T> supplier;
    private final DeferredRegister<?> owner;
    private T value;
    /** Value made ahead of its registry event because its holder was asked for (see getHolder). */
    private T early;

    RegistryObject(ResourceLocation id, Supplier<? extends T> supplier, DeferredRegister<?> owner) {
        this.id = id;
        this.supplier = supplier;
        this.owner = owner;
    }

    /** The registered value; throws before the registry event bound it. */
    @Override
    public T get() {
        if (value == null) {
            throw new NullPointerException("Registry Object not present: " + id);
        }
        return value;
    }

    public ResourceLocation getId() {
        return id;
    }

    public boolean isPresent() {
        return value != null;
    }

    /**
     * A holder of the value. As with the game's reference holders, which exist before their value
     * is registered, a holder can be asked for while the owning register is attached to a bus but
     * its registry event has not come yet (worldgen entries refer to each other across the
     * configured and placed feature registries): the value is then made now from its supplier and
     * that same value is registered when the event comes.
     */
    public Optional<Holder<T>> getHolder() {
        if (value != null) {
            return Optional.of(Holder.m_205709_(value));
        }
        if (!owner.isAttached()) {
            return Optional.empty();
        }
        if (early == null) {
            early = supplier.get();
        }
        return Optional.of(Holder.m_205709_(early));
    }

    /** Called by the owning register on its registry event: makes (or takes the early) value and binds it. */
    T create() {
        return early != null ? early : supplier.get();
    }

    void bind(T registered) {
        this.value = registered;
    }

    @Override
    public String toString() {
        return "RegistryObject[" + id + "]";
    }
}
