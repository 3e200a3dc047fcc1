// Stand-in for Forge's DeferredRegister (not the real class): entries declared now, registered in declaration order on their registry's RegisterEvent.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String namespace;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();
    private boolean attached;
    private boolean registered;

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
        ForgeRegistry.of(registryKey);
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String namespace) {
        return new DeferredRegister<>(registry.getRegistryKey(), namespace);
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) {
        return new DeferredRegister<>(key, namespace);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        if (registered) {
            throw new IllegalStateException("Cannot add entries to " + registryKey.m_135782_() + " after it was registered");
        }
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(namespace, name), supplier, this);
        // Unlike Forge, which throws here on a name already used in this register, a repeated name
        // is accepted now and fails only when the registry event registers a second, different
        // value under it.
        entries.add(object);
        return object;
    }

    /** Listens on the mod bus for this registry's RegisterEvent. */
    public void register(IEventBus bus) {
        if (attached) {
            throw new IllegalStateException("DeferredRegister for " + registryKey.m_135782_() + " attached twice");
        }
        attached = true;
        bus.addListener(this::onRegister);
    }

    private void onRegister(RegisterEvent event) {
        if (registered || !event.getRegistryKey().equals(registryKey)) {
            return;
        }
        registered = true;
        ForgeRegistry<T> registry = ForgeRegistry.of(registryKey);
        for (RegistryObject<? extends T> entry : entries) {
            bindEntry(registry, entry);
        }
    }

    private <I extends T> void bindEntry(ForgeRegistry<T> registry, RegistryObject<I> entry) {
        I value = entry.create();
        registry.register(entry.getId(), value);
        entry.bind(value);
    }

    boolean isAttached() {
        return attached;
    }
}
