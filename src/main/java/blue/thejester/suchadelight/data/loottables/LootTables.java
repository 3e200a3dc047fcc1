/*
 * Writes block loot tables during data generation. Each (id, builder) pair from BlockLootTables is
 * serialized, marked with the block loot type and saved under the generator's output folder. The
 * consumer lambda cannot throw checked exceptions, so a write failure is wrapped in
 * UncheckedIOException inside it and unwrapped outside, and the run still fails with the original
 * IOException.
 */
package blue.thejester.suchadelight.data.loottables;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;

/**
 * Loot table data provider: runs BlockLootTables and writes each block's table to
 * data/<ns>/loot_tables/blocks/<path>.json.
 */
public class LootTables implements DataProvider {
    private final DataGenerator generator;

    public LootTables(DataGenerator generator) {
        this.generator = generator;
    }

    @Override
    public void m_213708_(CachedOutput cache) throws IOException {
        Path out = generator.m_123916_();
        try {
            new BlockLootTables().accept((id, builder) -> {
                JsonObject json = new JsonObject();
                // Set before the serialized entries are copied in; a "type" entry from the
                // serialized table would replace this value.
                json.addProperty("type", "minecraft:block");
                net.minecraft.world.level.storage.loot.LootTables.m_79200_(builder.m_79167_()).getAsJsonObject().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
                // The id path is used unchanged, so suchadelight:blocks/keg lands at
                // data/suchadelight/loot_tables/blocks/keg.json.
                Path path = out.resolve("data/" + id.m_135827_() + "/loot_tables/" + id.m_135815_() + ".json");
                try {
                    DataProvider.m_236072_(cache, json, path);
                } catch (IOException ex) {
                    throw new UncheckedIOException(ex);
                }
            });
        } catch (UncheckedIOException ex) {
            throw ex.getCause();
        }
    }

    @Override
    public String m_6055_() {
        return "Loot Tables: suchadelight";
    }
}
