// Stand-in for Blueprint's LootModifierProvider (not the real class): a data provider writing each named loot modifier entry as JSON.
package com.teamabnormals.blueprint.common.loot.modification;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.teamabnormals.blueprint.common.loot.modification.modifiers.ILootModifier;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;

public abstract class LootModifierProvider implements DataProvider {
    private final DataGenerator generator;
    private final String modId;
    private final List<EntryBuilder> entries = new ArrayList<>();

    public LootModifierProvider(DataGenerator generator, String modId) {
        this.generator = generator;
        this.modId = modId;
    }

    /** Subclasses add their entries here with entry(name). */
    protected abstract void registerEntries();

    protected EntryBuilder entry(String name) {
        EntryBuilder entry = new EntryBuilder(name);
        entries.add(entry);
        return entry;
    }

    /** The entries of the last run. */
    public List<EntryBuilder> entries() {
        return entries;
    }

    // run: writes data/<modid>/loot_modifiers/<name>.json per entry
    @Override
    public void m_213708_(CachedOutput cache) throws IOException {
        entries.clear();
        registerEntries();
        Set<String> names = new HashSet<>();
        Path folder = generator.m_123916_().resolve("data").resolve(modId).resolve("loot_modifiers");
        for (EntryBuilder entry : entries) {
            if (!names.add(entry.name)) {
                throw new IllegalStateException("Duplicate loot modifier " + modId + ":" + entry.name);
            }
            DataProvider.m_236072_(cache, entry.toJson(), folder.resolve(entry.name + ".json"));
        }
    }

    // getName
    @Override
    public String m_6055_() {
        return "Loot Modifiers: " + modId;
    }

    /** One named entry: the loot tables it selects and the modifiers applied to them. */
    public static class EntryBuilder {
        public final String name;
        public final List<ResourceLocation> selected = new ArrayList<>();
        public final List<ILootModifier> modifiers = new ArrayList<>();

        EntryBuilder(String name) {
            this.name = name;
        }

        public EntryBuilder selects(ResourceLocation... tables) {
            selected.addAll(List.of(tables));
            return this;
        }

        public EntryBuilder addModifier(ILootModifier modifier) {
            modifiers.add(modifier);
            return this;
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            JsonArray selects = new JsonArray();
            selected.forEach(id -> selects.add(id.toString()));
            json.add("selects", selects);
            JsonArray array = new JsonArray();
            for (ILootModifier modifier : modifiers) {
                JsonObject m = new JsonObject();
                m.addProperty("type", modifier.type());
                m.add("config", modifier.config());
                array.add(m);
            }
            json.add("modifiers", array);
            return json;
        }
    }
}
