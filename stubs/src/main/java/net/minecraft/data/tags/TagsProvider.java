// Stand-in for Minecraft's TagsProvider (not the real class): collects tag entries and writes data/<ns>/tags/<dir>/<path>.json.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistry;

public abstract class TagsProvider<T> implements DataProvider {
    protected final DataGenerator generator;
    protected final ResourceKey<? extends Registry<T>> registryKey;
    protected final String modId;
    protected final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, Set<String>> builders = new LinkedHashMap<>();

    protected TagsProvider(DataGenerator generator, ResourceKey<? extends Registry<T>> registryKey, String modId, ExistingFileHelper existingFileHelper) {
        this.generator = generator;
        this.registryKey = registryKey;
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
    }

    /** addTags */
    protected abstract void m_6577_();

    /** tag: the appender for the tag's entries. */
    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag.location(), k -> new LinkedHashSet<>()), ForgeRegistry.of(registryKey));
    }

    /** The tag folder: tags/blocks, tags/items, else tags/<registry path>. */
    private String tagDir() {
        String path = registryKey.m_135782_().m_135815_();
        return "tags/" + (path.equals("block") || path.equals("item") ? path + "s" : path);
    }

    @Override
    public void m_213708_(CachedOutput cache) throws IOException {
        builders.clear();
        m_6577_();
        // Each collected tag is written as it stands; Minecraft's provider first fails when an
        // entry refers to a tag that is neither generated here nor known to the
        // ExistingFileHelper, a check this stub does not make.
        for (Map.Entry<ResourceLocation, Set<String>> entry : builders.entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            JsonArray values = new JsonArray();
            entry.getValue().forEach(values::add);
            json.add("values", values);
            ResourceLocation id = entry.getKey();
            Path path = generator.m_123916_().resolve("data/" + id.m_135827_() + "/" + tagDir() + "/" + id.m_135815_() + ".json");
            DataProvider.m_236072_(cache, json, path);
        }
    }

    @Override
    public String m_6055_() {
        return "Tags for " + registryKey.m_135782_() + " mod id " + modId;
    }

    /** Adds elements (by registry id) and other tags ("#ns:path") to one tag. */
    public static class TagAppender<T> {
        private final Set<String> entries;
        private final ForgeRegistry<T> registry;

        TagAppender(Set<String> entries, ForgeRegistry<T> registry) {
            this.entries = entries;
            this.registry = registry;
        }

        /** add */
        public TagAppender<T> m_126582_(T element) {
            ResourceLocation id = registry.getKey(element);
            if (id == null) {
                throw new IllegalStateException("Unregistered tag element " + element);
            }
            entries.add(id.toString());
            return this;
        }

        /** add (several) */
        @SafeVarargs
        public final TagAppender<T> m_126584_(T... elements) {
            for (T element : elements) {
                m_126582_(element);
            }
            return this;
        }

        /** addTag */
        public TagAppender<T> m_206428_(TagKey<T> tag) {
            entries.add("#" + tag.location());
            return this;
        }

        /** Forge's addTags */
        @SafeVarargs
        public final TagAppender<T> addTags(TagKey<T>... tags) {
            for (TagKey<T> tag : tags) {
                m_206428_(tag);
            }
            return this;
        }
    }
}
