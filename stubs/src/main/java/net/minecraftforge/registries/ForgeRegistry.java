// Stand-in for Forge's ForgeRegistry (not the real class): one registry's entries in registration order, plus its tags.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();

    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
    private final Map<TagKey<V>, Set<V>> tags = new HashMap<>();

    private ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    /** The one registry for this key, created on first use. */
    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key));
    }

    /** Every registry created so far, in creation order. */
    public static synchronized Collection<ForgeRegistry<?>> all() {
        return java.util.List.copyOf(REGISTRIES.values());
    }

    public void register(ResourceLocation id, V value) {
        V old = byId.get(id);
        if (old != null && old != value) {
            throw new IllegalStateException("Duplicate registration of " + id + " in " + key.m_135782_());
        }
        byId.put(id, value);
        byValue.put(value, id);
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    @Override
    public ResourceLocation getKey(V value) {
        return byValue.get(value);
    }

    @Override
    public V getValue(ResourceLocation id) {
        // An unknown id gives null here, whereas Forge gives the registry's default value, such as
        // air for blocks and items, where the registry has one.
        return byId.get(id);
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(byId.values());
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(byId.keySet());
    }

    /**
     * Tags here hold only what addToTag put in; in the game they come from data packs.
     */
    public void addToTag(TagKey<V> tag, V value) {
        tags.computeIfAbsent(tag, t -> new LinkedHashSet<>()).add(value);
    }

    public boolean isInTag(TagKey<V> tag, V value) {
        Set<V> members = tags.get(tag);
        return members != null && members.contains(value);
    }

    /** The tag's members (empty when nothing was put in it). */
    public Set<V> getTag(TagKey<V> tag) {
        Set<V> members = tags.get(tag);
        return members == null ? Set.of() : Collections.unmodifiableSet(members);
    }

    @Override
    public String toString() {
        return "ForgeRegistry[" + key.m_135782_() + "]";
    }
}
