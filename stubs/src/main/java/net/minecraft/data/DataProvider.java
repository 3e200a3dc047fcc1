// Stand-in for Minecraft's DataProvider (not the real class): a data generator step that writes files.
package net.minecraft.data;

import com.google.common.hash.Hashing;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /** Runs the provider. */
    void m_213708_(CachedOutput cache) throws IOException;

    /** The provider's name. */
    String m_6055_();

    /** saveStable: writes the JSON, pretty printed, to the path. */
    static void m_236072_(CachedOutput cache, JsonElement json, Path path) throws IOException {
        // Keys keep their insertion order here; Minecraft's saveStable sorts them.
        byte[] data = (GSON.toJson(json) + "\n").getBytes(StandardCharsets.UTF_8);
        cache.m_213871_(path, data, Hashing.sha256().hashBytes(data));
    }
}
