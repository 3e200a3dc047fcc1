// Stand-in for FML's mod loading (not a real class): boots the mods on the stand-ins the way FML does (construct, subscribers, registries, setup).
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import com.google.gson.JsonParser;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades.ItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class StandInHost {
    /** The other mods this one depends on; their stand-in @Mod classes are constructed first when present. */
    private static final List<String> DEPENDENCY_MODS = List.of(
            "vectorwing.farmersdelight.FarmersDelight",
            "com.teamabnormals.neapolitan.core.Neapolitan");

    /** Vanilla classes whose constants register themselves when loaded: loaded before the registry events. */
    private static final List<String> VANILLA = List.of(
            "net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items",
            "net.minecraft.world.effect.MobEffects", "net.minecraft.world.item.crafting.RecipeType",
            "net.minecraft.world.item.crafting.RecipeSerializer", "net.minecraft.world.level.levelgen.feature.Feature");

    /** Registry event order, as in the game: vanilla registries (blocks before items ...), then Forge's. */
    private static final List<String> REGISTRY_ORDER = List.of(
            "minecraft:block", "minecraft:fluid", "minecraft:item", "minecraft:mob_effect", "minecraft:sound_event",
            "minecraft:potion", "minecraft:entity_type", "minecraft:block_entity_type", "minecraft:recipe_type",
            "minecraft:recipe_serializer", "minecraft:worldgen/feature", "minecraft:worldgen/configured_feature",
            "minecraft:worldgen/placed_feature", "forge:global_loot_modifier_serializers");

    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> BLOCK_ENTITY_RENDERERS = new LinkedHashMap<>();
    private static final Set<Class<?>> SUBSCRIBERS = new HashSet<>();
    private static final List<Class<?>> SUBSCRIBER_CANDIDATES = new ArrayList<>();
    private static final Map<ResourceLocation, LootTable> LOOT_TABLES = new HashMap<>();
    private static final Map<ResourceLocation, IGlobalLootModifier> LOOT_MODIFIERS = new LinkedHashMap<>();
    private static final Map<String, Set<ResourceLocation>> BIOME_FEATURES = new LinkedHashMap<>();
    private static Class<?> bootedMod;
    private static boolean commonDone;
    private static boolean clientDone;

    private StandInHost() {
    }

    /**
     * Loads the mods for the given side: on the first call constructs the dependency mods and
     * modClass, registers modClass's @Mod.EventBusSubscriber classes for the side, fires the
     * registry events and common setup; on CLIENT also (once) client setup and renderer
     * registration. Later calls only do what has not been done yet.
     */
    public static synchronized void boot(Dist dist, Class<?> modClass) {
        // Every constructed mod shares this one bus, so each posted event reaches all of them; FML
        // gives each mod its own bus.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        if (!commonDone) {
            bootedMod = modClass;
            for (String name : VANILLA) {
                try {
                    Class.forName(name, true, StandInHost.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            for (String name : DEPENDENCY_MODS) {
                Class<?> dependency;
                try {
                    dependency = Class.forName(name);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                construct(dependency);
            }
            construct(modClass);
            // Only classes under modClass's package are scanned, and none of a dependency mod's;
            // FML registers the subscribers of every mod across its whole file.
            SUBSCRIBER_CANDIDATES.addAll(findSubscribers(modClass));
            registerSubscribers(dist, modBus);

            for (ForgeRegistry<?> registry : registriesInOrder()) {
                modBus.post(new RegisterEvent(registry.getRegistryKey()));
            }

            FMLCommonSetupEvent common = new FMLCommonSetupEvent();
            modBus.post(common);
            // The queued work runs on this thread right after the post; FML dispatches setup to
            // mods in parallel and runs the queue afterwards on the main thread.
            common.runEnqueuedWork();
            try {
                loadServerData(codeRoot(modClass));
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException("Cannot load the data of " + modClass.getName(), e);
            }
            commonDone = true;
        }
        if (dist == Dist.CLIENT && !clientDone) {
            registerSubscribers(dist, modBus);
            FMLClientSetupEvent client = new FMLClientSetupEvent();
            modBus.post(client);
            client.runEnqueuedWork();
            modBus.post(new EntityRenderersEvent.RegisterRenderers(BLOCK_ENTITY_RENDERERS));
            clientDone = true;
        }
    }

    /** Data generation: posts GatherDataEvent (client and server) with a generator writing under out, then runs it. */
    public static void gatherData(Path out) throws IOException {
        DataGenerator generator = new DataGenerator(out);
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(), true, true));
        generator.m_123917_();
    }

    /** Builds a profession's trade table as the game does: lists for levels 1-5, VillagerTradesEvent posted on the game bus. */
    public static Int2ObjectMap<List<ItemListing>> villagerTrades(VillagerProfession profession) {
        Int2ObjectMap<List<ItemListing>> trades = new Int2ObjectOpenHashMap<>();
        for (int level = 1; level <= 5; level++) {
            trades.put(level, new ArrayList<>());
        }
        MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
        return trades;
    }

    /** Builds the wandering trader's generic and rare lists: WandererTradesEvent posted on the game bus. */
    public static WandererTradesEvent wandererTrades() {
        WandererTradesEvent event = new WandererTradesEvent(new ArrayList<>(), new ArrayList<>());
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    /**
     * Loads a data-pack folder into the level: every recipe whose type has a registered serializer
     * (others are skipped), and the block and item tags; its loot tables, global loot modifiers and
     * biome modifiers go on top of those loaded before. Returns the number of recipes loaded.
     */
    public static int loadDataPack(Path dir, Level level) throws IOException {
        loadServerData(dir);
        List<Recipe<?>> recipes = new ArrayList<>();
        for (Path file : jsonFiles(dir, "recipes")) {
            JsonObject json = read(file);
            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
            if (serializer != null) {
                // A recipe that fails to parse throws here, while the game logs and skips it; a
                // Forge "conditions" list is not evaluated.
                recipes.add(serializer.m_6729_(dataId(dir, file, "recipes"), json));
            }
        }
        level.m_7465_().replace(recipes);
        Map<ResourceLocation, List<String>> blockTags = tagFiles(dir, "tags/blocks");
        Map<ResourceLocation, List<String>> itemTags = tagFiles(dir, "tags/items");
        bindTags(ForgeRegistries.BLOCKS, Registry.f_122901_, blockTags);
        bindTags(ForgeRegistries.ITEMS, Registry.f_122904_, itemTags);
        return recipes.size();
    }

    /**
     * Loot tables, the global loot modifiers that data/forge/loot_modifiers/global_loot_modifiers.json
     * lists (each decoded by the codec registered for its "type") and forge:add_features biome
     * modifiers; a broken file, an unknown type or an unknown placed feature fails the load, as in Forge.
     */
    private static void loadServerData(Path dir) throws IOException {
        for (Path file : jsonFiles(dir, "loot_tables")) {
            LOOT_TABLES.put(dataId(dir, file, "loot_tables"), LootTable.fromJson(read(file)));
        }
        Path modifiers = dir.resolve("data/forge/loot_modifiers/global_loot_modifiers.json");
        // The "replace" flag is ignored: entries add to those loaded by earlier calls.
        for (JsonElement entry : Files.exists(modifiers) ? read(modifiers).getAsJsonArray("entries") : new JsonArray()) {
            ResourceLocation id = new ResourceLocation(entry.getAsString());
            JsonObject json = read(dir.resolve("data/" + id.m_135827_() + "/loot_modifiers/" + id.m_135815_() + ".json"));
            Codec<? extends IGlobalLootModifier> codec = ForgeRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)
                    .getValue(new ResourceLocation(json.get("type").getAsString()));
            if (codec == null) {
                throw new IllegalStateException("Unknown loot modifier type in " + id);
            }
            LOOT_MODIFIERS.put(id, codec.decode(json));
        }
        for (Path file : jsonFiles(dir, "forge/biome_modifier")) {
            JsonObject json = read(file);
            JsonArray features = new JsonArray();
            if (json.get("features").isJsonArray()) {
                features = json.getAsJsonArray("features");
            } else {
                features.add(json.get("features"));
            }
            // Only forge:add_features is known here; Forge also defines remove_features,
            // add_spawns and remove_spawns.
            if (!json.get("type").getAsString().equals("forge:add_features")) {
                throw new IllegalStateException("Unknown biome modifier type in " + file);
            }
            for (JsonElement feature : features) {
                ResourceLocation id = new ResourceLocation(feature.getAsString());
                if (!ForgeRegistry.of(Registry.f_194567_).containsKey(id)) {
                    throw new IllegalStateException("Unknown placed feature " + id + " in " + file);
                }
                // biomes must be one string; a list, which Forge's holder sets accept, throws
                // here, and the selector is kept as text, not resolved to biomes.
                BIOME_FEATURES.computeIfAbsent(json.get("biomes").getAsString(), k -> new LinkedHashSet<>()).add(id);
            }
        }
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    /** What a loot table gives (nothing without one), then each loaded global loot modifier over it, as Forge runs them. */
    public static ObjectArrayList<ItemStack> loot(ResourceLocation table, LootContext context) {
        ObjectArrayList<ItemStack> items = LOOT_TABLES.containsKey(table) ? LOOT_TABLES.get(table).m_230922_(context) : new ObjectArrayList<>();
        for (IGlobalLootModifier modifier : LOOT_MODIFIERS.values()) {
            items = modifier.apply(items, context);
        }
        return items;
    }

    /** The loaded loot tables, global loot modifiers, and placed features per biome selector ("#minecraft:is_overworld"). */
    public static Map<ResourceLocation, LootTable> lootTables() {
        return Collections.unmodifiableMap(LOOT_TABLES);
    }

    public static Map<ResourceLocation, IGlobalLootModifier> lootModifiers() {
        return Collections.unmodifiableMap(LOOT_MODIFIERS);
    }

    public static Map<String, Set<ResourceLocation>> biomeFeatures() {
        return Collections.unmodifiableMap(BIOME_FEATURES);
    }

    private static List<Path> jsonFiles(Path dir, String kind) throws IOException {
        List<Path> found = new ArrayList<>();
        Path data = dir.resolve("data");
        if (!Files.isDirectory(data)) {
            return found;
        }
        try (Stream<Path> namespaces = Files.list(data)) {
            for (Path ns : namespaces.sorted(Comparator.comparing(Path::toString)).toList()) {
                Path root = ns.resolve(kind);
                if (Files.isDirectory(root)) {
                    try (Stream<Path> files = Files.walk(root)) {
                        files.filter(p -> p.toString().endsWith(".json")).sorted(Comparator.comparing(Path::toString)).forEach(found::add);
                    }
                }
            }
        }
        return found;
    }

    /** data/<ns>/<kind>/<path>.json is ns:path. */
    private static ResourceLocation dataId(Path dir, Path file, String kind) {
        Path rel = dir.resolve("data").relativize(file);
        String ns = rel.getName(0).toString();
        String path = rel.subpath(1, rel.getNameCount()).toString().replace(rel.getFileSystem().getSeparator(), "/");
        path = path.substring(kind.length() + 1, path.length() - ".json".length());
        return new ResourceLocation(ns, path);
    }

    private static Map<ResourceLocation, List<String>> tagFiles(Path dir, String kind) throws IOException {
        Map<ResourceLocation, List<String>> tags = new LinkedHashMap<>();
        for (Path file : jsonFiles(dir, kind)) {
            List<String> values = tags.computeIfAbsent(dataId(dir, file, kind), k -> new ArrayList<>());
            // A file's "replace" flag is ignored, so values always add to the tag.
            read(file).getAsJsonArray("values")
                    .forEach(v -> values.add(v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString()));
        }
        return tags;
    }

    private static <T> void bindTags(ForgeRegistry<T> registry, ResourceKey<? extends Registry<T>> key, Map<ResourceLocation, List<String>> tags) {
        for (ResourceLocation id : tags.keySet()) {
            TagKey<T> tag = TagKey.m_203882_(key, id);
            for (T value : tagContents(registry, key, tags, id, new HashSet<>())) {
                registry.addToTag(tag, value);
            }
        }
    }

    /** A tag's values, with "#ns:path" entries expanded through the files or the tags already held; unknown ids are left out. */
    private static <T> Set<T> tagContents(ForgeRegistry<T> registry, ResourceKey<? extends Registry<T>> key,
            Map<ResourceLocation, List<String>> tags, ResourceLocation id, Set<ResourceLocation> seen) {
        Set<T> out = new java.util.LinkedHashSet<>(registry.getTag(TagKey.m_203882_(key, id)));
        if (!seen.add(id) || !tags.containsKey(id)) {
            return out;
        }
        for (String entry : tags.get(id)) {
            if (entry.startsWith("#")) {
                out.addAll(tagContents(registry, key, tags, new ResourceLocation(entry.substring(1)), seen));
            } else if (registry.getValue(new ResourceLocation(entry)) != null) {
                out.add(registry.getValue(new ResourceLocation(entry)));
            }
        }
        return out;
    }

    /** The renderer provider registered for a block entity type during client boot, or null. */
    public static BlockEntityRendererProvider<?> blockEntityRenderer(BlockEntityType<?> type) {
        return BLOCK_ENTITY_RENDERERS.get(type);
    }

    /** The @Mod.EventBusSubscriber classes registered so far. */
    public static Set<Class<?>> subscribers() {
        return Collections.unmodifiableSet(SUBSCRIBERS);
    }

    /** Registry name ("minecraft:block") to the number of its entries under the namespace, in registry event order. */
    public static Map<String, Integer> registryCounts(String namespace) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (ForgeRegistry<?> registry : registriesInOrder()) {
            int n = 0;
            for (ResourceLocation id : registry.getKeys()) {
                if (id.m_135827_().equals(namespace)) {
                    n++;
                }
            }
            counts.put(registry.getRegistryKey().m_135782_().toString(), n);
        }
        return counts;
    }

    private static void construct(Class<?> modClass) {
        try {
            var constructor = modClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            constructor.newInstance();
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException re) throw re;
            if (cause instanceof Error err) throw err;
            throw new RuntimeException("Constructing " + modClass.getName() + " failed", cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot construct " + modClass.getName(), e);
        }
    }

    /** Known registries: first those in the game's order, then any others in creation order. */
    private static List<ForgeRegistry<?>> registriesInOrder() {
        List<ForgeRegistry<?>> all = new ArrayList<>(ForgeRegistry.all());
        List<ForgeRegistry<?>> ordered = new ArrayList<>();
        for (String name : REGISTRY_ORDER) {
            for (ForgeRegistry<?> registry : all) {
                if (registry.getRegistryKey().m_135782_().toString().equals(name)) {
                    ordered.add(registry);
                }
            }
        }
        for (ForgeRegistry<?> registry : all) {
            if (!ordered.contains(registry)) {
                ordered.add(registry);
            }
        }
        return ordered;
    }

    private static void registerSubscribers(Dist dist, IEventBus modBus) {
        String modId = bootedMod.getAnnotation(Mod.class) == null ? "" : bootedMod.getAnnotation(Mod.class).value();
        for (Class<?> cls : SUBSCRIBER_CANDIDATES) {
            Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
            if (SUBSCRIBERS.contains(cls) || !Arrays.asList(sub.value()).contains(dist)
                    || !(sub.modid().isEmpty() || sub.modid().equals(modId))) {
                continue;
            }
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(cls);
            SUBSCRIBERS.add(cls);
        }
    }

    /** The root of the mod's class folder, or of its jar: its classes and its data (what Forge loads from a mod jar). */
    private static Path codeRoot(Class<?> modClass) throws IOException, URISyntaxException {
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        return Files.isDirectory(root) ? root : FileSystems.newFileSystem(root).getPath("/");
    }

    /** The @Mod.EventBusSubscriber classes in modClass's package and below, read from its class folder or jar. */
    private static List<Class<?>> findSubscribers(Class<?> modClass) {
        String prefix = modClass.getPackageName().replace('.', '/') + "/";
        List<String> classFiles = new ArrayList<>();
        try {
            Path root = codeRoot(modClass);
            Path dir = root.resolve(prefix);
            if (Files.isDirectory(dir)) {
                try (Stream<Path> files = Files.walk(dir)) {
                    files.filter(p -> p.toString().endsWith(".class"))
                            .forEach(p -> classFiles.add(root.relativize(p).toString().replace(root.getFileSystem().getSeparator(), "/")));
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException("Cannot scan the classes of " + modClass.getName(), e);
        }
        Collections.sort(classFiles);
        List<Class<?>> found = new ArrayList<>();
        ClassLoader loader = modClass.getClassLoader();
        for (String file : classFiles) {
            String className = file.substring(0, file.length() - ".class".length()).replace('/', '.');
            try {
                Class<?> cls = Class.forName(className, false, loader);
                if (cls.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    found.add(cls);
                }
            } catch (ClassNotFoundException | LinkageError e) {
                // not loadable here: not a subscriber we can register
            }
        }
        return found;
    }
}
