package blue.thejester.suchadelight;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;

/** Boots the mod as the example start does; the data pack is written once by data mode and loaded into new levels. */
public final class TestBoot {
    /**
     * Written once per JVM and shared by every test; nothing here deletes it.
     */
    private static Path data;

    private TestBoot() {
    }

    public static void server() {
        StandInHost.boot(Dist.DEDICATED_SERVER, SuchADelight.class);
    }

    /**
     * Synchronized so tests on parallel threads gather data only once. The mod is booted before
     * gatherData runs.
     */
    public static synchronized Path data() {
        if (data == null) {
            server();
            try {
                data = Files.createTempDirectory("suchadelight-data");
                StandInHost.gatherData(data);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return data;
    }

    /** A server level with the data pack's recipes and tags. */
    public static ServerLevel level() {
        // Each call gives a new level; only the data directory on disk is shared.
        ServerLevel level = new ServerLevel();
        try {
            StandInHost.loadDataPack(data(), level);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return level;
    }
}
