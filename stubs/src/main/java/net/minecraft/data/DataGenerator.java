// Stand-in for Minecraft's DataGenerator (not the real class): an output folder and the providers to run into it.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final Path outputFolder;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    /** The output folder. */
    public Path m_123916_() {
        return outputFolder;
    }

    /** Adds the provider when run is true. */
    public void m_236039_(boolean run, DataProvider provider) {
        if (run) {
            providers.add(provider);
        }
    }

    /** Runs every added provider in order, writing files without a cache. */
    public void m_123917_() throws IOException {
        for (DataProvider provider : providers) {
            provider.m_213708_(CachedOutput.f_236019_);
        }
    }
}
