// Stand-in for Forge's GatherDataEvent (not the real class): hands the data generator and which sides to generate to the mod.
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

/**
 * Reports only the client and server flags, whereas Forge's event also answers includeDev and
 * includeReports.
 */
public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final ExistingFileHelper existingFileHelper;
    private final boolean includeClient;
    private final boolean includeServer;

    public GatherDataEvent(DataGenerator generator, ExistingFileHelper existingFileHelper, boolean includeClient, boolean includeServer) {
        this.generator = generator;
        this.existingFileHelper = existingFileHelper;
        this.includeClient = includeClient;
        this.includeServer = includeServer;
    }

    public DataGenerator getGenerator() {
        return generator;
    }

    public ExistingFileHelper getExistingFileHelper() {
        return existingFileHelper;
    }

    public boolean includeClient() {
        return includeClient;
    }

    public boolean includeServer() {
        return includeServer;
    }
}
