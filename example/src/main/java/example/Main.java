// The example start: plays the host's part on the stand-ins (stubs/) for one side.
package example;

import java.nio.file.Path;
import java.util.List;

import blue.thejester.suchadelight.SuchADelight;
import mezz.jei.library.StandInJei;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;

/** server [datadir] | client [datadir] | data dir */
public class Main {
    /**
     * The first argument picks the mode and defaults to "server"; the second is an optional
     * directory, and any further arguments are ignored. For example, "client /tmp/pack" boots the
     * client side and loads recipes from /tmp/pack, while "data" with no directory fails below.
     */
    public static void main(String[] args) throws Exception {
        String mode = args.length > 0 ? args[0] : "server";
        Path dir = args.length > 1 ? Path.of(args[1]) : null;
        switch (mode) {
            case "server" -> {
                StandInHost.boot(Dist.DEDICATED_SERVER, SuchADelight.class);
                StandInHost.registryCounts(SuchADelight.MODID).forEach((registry, n) -> System.out.println(registry + ": " + n));
                if (dir != null) {
                    // Recipes are loaded into a fresh ServerLevel only when a directory was given;
                    // the loot and biome output below is printed either way.
                    System.out.println("recipes loaded: " + StandInHost.loadDataPack(dir, new ServerLevel()));
                }
                System.out.println("loot tables loaded: " + StandInHost.lootTables().size());
                System.out.println("loot modifiers loaded: " + StandInHost.lootModifiers().keySet());
                StandInHost.biomeFeatures().forEach((biomes, features) -> System.out.println("biome modifier " + biomes + ": " + features));
            }
            case "client" -> {
                StandInHost.boot(Dist.CLIENT, SuchADelight.class);
                Level level = new Level(true);
                // Sets the level that client code reads from the Minecraft instance, such as
                // ItemStackS2CPacket.handle, before anything is loaded into it.
                Minecraft.m_91087_().f_91073_ = level;
                if (dir != null) {
                    System.out.println("recipes loaded: " + StandInHost.loadDataPack(dir, level));
                }
                StandInJei jei = StandInJei.load("blue.thejester.suchadelight");
                // For each JEI category this prints its uid, its title, the number of recipes and
                // the catalyst item ids.
                jei.categories().forEach((type, category) -> System.out.println("JEI category " + type.getUid()
                        + " (" + category.getTitle().getString() + "): " + jei.recipes(type).size() + " recipes, catalysts "
                        + jei.catalysts(type).stream().map(s -> s.m_41720_().toString()).toList()));
            }
            case "data" -> {
                // The directory is checked before booting, so a bad data call boots nothing.
                if (dir == null) {
                    throw new IllegalArgumentException("usage: data <dir>");
                }
                StandInHost.boot(Dist.DEDICATED_SERVER, SuchADelight.class);
                StandInHost.gatherData(dir);
                System.out.println("data written to " + dir);
            }
            // An unknown mode throws, and the message lists every argument given.
            default -> throw new IllegalArgumentException("usage: server [datadir] | client [datadir] | data <dir>; not " + List.of(args));
        }
    }
}
