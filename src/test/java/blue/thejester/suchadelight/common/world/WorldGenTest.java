/*
 * Runs the mod's world-generation features on levels from TestBoot and checks which blocks appear
 * and where. Each scenario assigns a new TestBoot.level() to the shared level field, builds
 * terrain with set and layer, runs a feature, then reads blocks back, mostly through find. Every
 * helper reads level, so skipping that reassignment would leave the previous scenario's blocks
 * inside find's scan box. place runs a configured feature from SADWildCropGeneration, lessSimple
 * runs the mod's LESS_SIMPLE_BLOCK feature on a single block, and placeAndFind bundles the
 * assertions shared by the patch scenarios.
 */
package blue.thejester.suchadelight.common.world;

import static blue.thejester.suchadelight.common.world.SADWildCropGeneration.*;
import static org.junit.jupiter.api.Assertions.*;

import blue.thejester.suchadelight.SuchADelight;
import blue.thejester.suchadelight.TestBoot;
import blue.thejester.suchadelight.common.blocks.BeanVineBlock;
import blue.thejester.suchadelight.common.blocks.WildCucumberBlock;
import blue.thejester.suchadelight.common.registry.SADBlocks;
import blue.thejester.suchadelight.common.registry.SADFeatures;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.Test;

/** The mod's configured features on stand-in worlds prepared for them. */
class WorldGenTest {
    /**
     * One block above y=0, the height where most scenarios lay their floor, so features placed at
     * O start on top of it.
     */
    private static final BlockPos O = new BlockPos(0, 1, 0);
    /**
     * Reassigned before each scenario; every helper below reads this field, including
     * level.f_46441_, which is passed to the features.
     */
    private ServerLevel level;

    /**
     * The supplier is read on every call rather than kept, and the boolean from m_224953_ is
     * returned unchanged for the caller to assert on.
     */
    private boolean place(Supplier<ConfiguredFeature<?, ?>> feature, BlockPos pos) {
        return feature.get().m_224953_(level, level.getChunkGenerator(), level.f_46441_, pos);
    }

    /**
     * Wraps the block in a SimpleBlockConfiguration via BlockStateProvider.m_191382_ and feeds it
     * straight to LESS_SIMPLE_BLOCK's m_225028_, so one plant is tested without any patch or
     * placement around it.
     */
    private boolean lessSimple(Block block, BlockPos pos) {
        return SADFeatures.LESS_SIMPLE_BLOCK.get().m_225028_(new SimpleBlockConfiguration(BlockStateProvider.m_191382_(block)),
                level, level.getChunkGenerator(), level.f_46441_, pos);
    }

    /**
     * Each terrain block goes in as the state block.m_49966_() returns; no properties are set.
     */
    private void set(BlockPos pos, Block block) {
        level.m_46597_(pos, block.m_49966_());
    }

    /**
     * Fills a square of side 2r+1 centred on x=0, z=0 at height y; r=7 covers x and z from -7 to
     * 7, 225 blocks.
     */
    private void layer(Block block, int y, int r) {
        for (int x = -r; x <= r; x++)
            for (int z = -r; z <= r; z++)
                set(new BlockPos(x, y, z), block);
    }

    /**
     * Scans x and z from -12 to 12 and y from -4 to 40, 25*45*25 = 28125 positions in x, y, z
     * order; anything outside this box, such as the bean vine at y=70, is never found.
     */
    private List<BlockPos> find(Block block) {
        List<BlockPos> found = new ArrayList<>();
        for (int x = -12; x <= 12; x++)
            for (int y = -4; y <= 40; y++)
                for (int z = -12; z <= 12; z++)
                    if (level.m_8055_(new BlockPos(x, y, z)).m_60713_(block))
                        found.add(new BlockPos(x, y, z));
        return found;
    }

    /**
     * Requires success from the feature, at least one block found, and every found block at height
     * y.
     */
    private List<BlockPos> placeAndFind(Supplier<ConfiguredFeature<?, ?>> feature, BlockPos pos, Block block, int y) {
        assertTrue(place(feature, pos));
        List<BlockPos> found = find(block);
        assertFalse(found.isEmpty());
        found.forEach(p -> assertEquals(y, p.m_123342_()));
        return found;
    }

    @Test
    void eachConfiguredFeaturePlacesItsBlocks() {
        TestBoot.server();
        // registryCounts maps a registry id to the number of entries MODID added to it, so
        // registering another feature means changing these expected numbers.
        Map<String, Integer> counts = StandInHost.registryCounts(SuchADelight.MODID);
        assertEquals(3, counts.get("minecraft:worldgen/feature"));
        assertEquals(10, counts.get("minecraft:worldgen/configured_feature"));
        assertEquals(10, counts.get("minecraft:worldgen/placed_feature"));

        // The three bush patches share one setup: a fresh level, a 15x15 Blocks.f_50440_ floor at
        // y=0, and all plants expected at y=1.
        List<Supplier<ConfiguredFeature<?, ?>>> patches = List.of(WILD_EGGPLANT, WILD_PEPPERS, WILD_PEANUT);
        Block[] wild = {SADBlocks.WILD_EGGPLANT.get(), SADBlocks.WILD_PEPPERS.get(), SADBlocks.WILD_PEANUT.get()};
        for (int i = 0; i < 3; i++) {
            level = TestBoot.level();
            layer(Blocks.f_50440_, 0, 7);
            placeAndFind(patches.get(i), O, wild[i], 1);
        }

        // The pineapple patch runs at BlockPos.f_121853_ over two layers of Blocks.f_49990_ at
        // y=-1 and y=-2, and its plants must all sit at y=0.
        level = TestBoot.level();
        layer(Blocks.f_49990_, -1, 7);
        layer(Blocks.f_49990_, -2, 7);
        placeAndFind(WILD_PINEAPPLE, BlockPos.f_121853_, SADBlocks.WILD_PINEAPPLE.get(), 0);

        level = TestBoot.level();
        layer(Blocks.f_50493_, 0, 9);
        // z starts at -9 for even x and at -8 for odd x (x & 1 is 1 for negative odd x too),
        // stepping by 2, so two-high Blocks.f_50001_ columns fill every position where x+z is odd,
        // e.g. (0,-9) and (1,-8), leaving the even positions open.
        for (int x = -9; x <= 9; x++)
            for (int z = -9 + (x & 1); z <= 9; z += 2) {
                set(new BlockPos(x, 2, z), Blocks.f_50001_);
                set(new BlockPos(x, 3, z), Blocks.f_50001_);
            }
        assertTrue(place(WILD_CUCUMBER, O));
        List<BlockPos> cukes = find(SADBlocks.WILD_CUCUMBER.get());
        List<BlockPos> lower = cukes.stream().filter(p -> p.m_123342_() == 1).toList();
        assertFalse(lower.isEmpty());
        // Each cucumber is a lower half at y=1 plus an upper half, so the total found must be
        // exactly twice the lower count.
        assertEquals(2 * lower.size(), cukes.size());
        lower.forEach(p -> assertEquals(DoubleBlockHalf.UPPER, level.m_8055_(p.m_7494_()).m_61143_(WildCucumberBlock.f_52858_)));

        level = TestBoot.level();
        // v at y=70 lies outside find's box, so the result is read directly; the single
        // Blocks.f_50069_ east of v is the only neighbour the vine can attach to, and the expected
        // state points f_54117_ EAST.
        BlockPos v = new BlockPos(0, 70, 0);
        set(v.m_121945_(Direction.EAST), Blocks.f_50069_);
        assertTrue(place(WILD_BEANS, v));
        assertEquals(SADBlocks.BEAN_VINE.get().m_49966_().m_61124_(BeanVineBlock.f_54117_, Direction.EAST), level.m_8055_(v));

        level = TestBoot.level();
        // A smaller 7x7 floor; the tree must put a CINNAMON_LOG at O itself, at least six logs in
        // all, and some CINNAMON_LEAVES.
        layer(Blocks.f_50440_, 0, 3);
        assertTrue(place(CINNAMON_TREE_RANDOM, O));
        assertTrue(level.m_8055_(O).m_60713_(SADBlocks.CINNAMON_LOG.get()));
        assertTrue(find(SADBlocks.CINNAMON_LOG.get()).size() >= 6);
        assertFalse(find(SADBlocks.CINNAMON_LEAVES.get()).isEmpty());

        level = TestBoot.level();
        set(BlockPos.f_121853_, Blocks.f_50699_);
        assertTrue(place(OLIVE_BEARING_TREE_RANDOM, O));
        // The only base is one Blocks.f_50699_ at f_121853_; Blocks.f_50695_ must appear at
        // O.m_6630_(3), and each OLIVE_VINE found needs a Blocks.f_50451_ at its m_7494_ position.
        assertTrue(level.m_8055_(O.m_6630_(3)).m_60713_(Blocks.f_50695_));
        List<BlockPos> olives = find(SADBlocks.OLIVE_VINE.get());
        assertFalse(olives.isEmpty());
        olives.forEach(p -> assertTrue(level.m_8055_(p.m_7494_()).m_60713_(Blocks.f_50451_)));
    }

    /** The shipped biome modifiers add the eight patches; each, with its placement modifiers, places its plant in a world made for it. */
    @Test
    void biomeModifiersAddThePatchesThatPlaceInTheWorld() {
        TestBoot.server();
        // Maps each placed-feature path to the block whose presence proves it placed; both trees
        // are recognised by a single block type, the log or the vine.
        Map<String, Block> plant = Map.of("patch_wild_eggplant", SADBlocks.WILD_EGGPLANT.get(), "patch_wild_peppers", SADBlocks.WILD_PEPPERS.get(),
                "patch_wild_peanut", SADBlocks.WILD_PEANUT.get(), "patch_wild_cucumber", SADBlocks.WILD_CUCUMBER.get(),
                "patch_wild_pineapple", SADBlocks.WILD_PINEAPPLE.get(), "patch_bean_vine", SADBlocks.BEAN_VINE.get(),
                "cinnamon_tree_patch", SADBlocks.CINNAMON_LOG.get(), "olive_bearer_tree_patch", SADBlocks.OLIVE_VINE.get());
        Map<String, Set<ResourceLocation>> added = StandInHost.biomeFeatures();
        // Only these two biome tags receive features, and the nether tag's set must contain the
        // olive patch and nothing else.
        assertEquals(Set.of("#minecraft:is_overworld", "#minecraft:is_nether"), added.keySet());
        assertEquals(List.of(new ResourceLocation(SuchADelight.MODID, "olive_bearer_tree_patch")), List.copyOf(added.get("#minecraft:is_nether")));
        added.forEach((biomes, features) -> features.forEach(id -> {
            level = TestBoot.level();
            // Terrain spans x and z from -8 to 23: nether features get only a Blocks.f_50699_
            // floor at y=0, others get Blocks.f_49990_ at y=30-31 and a Blocks.f_50440_ floor at
            // y=63.
            for (int x = -8; x < 24; x++)
                for (int z = -8; z < 24; z++)
                    if (biomes.equals("#minecraft:is_nether")) {
                        set(new BlockPos(x, 0, z), Blocks.f_50699_);
                    } else {
                        set(new BlockPos(x, 30, z), Blocks.f_49990_);
                        set(new BlockPos(x, 31, z), Blocks.f_49990_);
                        set(new BlockPos(x, 63, z), Blocks.f_50440_);
                        // Java's % keeps the sign, so -8 % 6 is -2; the posts stand at x and z in
                        // {-6, 0, 6, 12, 18}, 25 of them, with Blocks.f_50001_ at y=64-65 and
                        // Blocks.f_50069_ from 66 to 130.
                        if (x % 6 == 0 && z % 6 == 0)
                            for (int y = 64; y < 131; y++)
                                set(new BlockPos(x, y, z), y < 66 ? Blocks.f_50001_ : Blocks.f_50069_);
                    }
            PlacedFeature placed = ForgeRegistry.of(Registry.f_194567_).getValue(id);
            boolean done = false;
            // m_226357_ is retried up to 400 times at f_121853_, and the loop stops at the first
            // attempt that returns true.
            for (int i = 0; i < 400 && !done; i++)
                done = placed.m_226357_(level, level.getChunkGenerator(), level.f_46441_, BlockPos.f_121853_);
            Block expected = plant.get(id.m_135815_());
            // i covers 48*48*136 positions: x = i%48-16 and z = i/48%48-16 span -16 to 31, y =
            // i/2304 spans 0 to 135; e.g. i=2305 gives x=-15, y=1, z=-16. The id is the failure
            // message, naming the failing patch.
            assertTrue(done && java.util.stream.IntStream.range(0, 48 * 48 * 136)
                    .anyMatch(i -> level.m_8055_(new BlockPos(i % 48 - 16, i / 2304, i / 48 % 48 - 16)).m_60713_(expected)), id.toString());
        }));
    }

    /** The olive patch grows a tree where it counted a floor, on uneven ground too. */
    @Test
    void oliveTreePatchGrowsOnTheFloorsItCounts() {
        TestBoot.server();
        // Twenty fresh levels, one patch placement each, and every one of them must report
        // success.
        for (int i = 0; i < 20; i++) {
            level = TestBoot.level();
            for (int x = 0; x < 16; x++)
                for (int z = 0; z < 16; z++)
                    set(new BlockPos(x, (3 * x + 5 * z) & 15, z), Blocks.f_50699_);
            assertTrue(OLIVE_BEARING_TREE_PATCH.get().m_226357_(level, level.getChunkGenerator(), level.f_46441_, BlockPos.f_121853_));
        }
    }

    @Test
    void beanVineNeedsAirAndSupport() {
        level = TestBoot.level();
        // Nothing stands around O, so the vine has no support and the attempt must fail, leaving
        // m_46859_ true at O.
        assertFalse(place(WILD_BEANS, O));
        assertTrue(level.m_46859_(O));
        set(O, Blocks.f_50069_);
        set(O.m_121945_(Direction.EAST), Blocks.f_50069_);
        // Now there is an eastern neighbour but O itself is filled, so the feature must fail again
        // and leave the Blocks.f_50069_ at O in place.
        assertFalse(place(WILD_BEANS, O));
        assertTrue(level.m_8055_(O).m_60713_(Blocks.f_50069_));
    }

    @Test
    void oliveFungusNeedsItsBaseAndRoomBelowTheGenerationDepth() {
        level = TestBoot.level();
        set(BlockPos.f_121853_, Blocks.f_50440_);
        // A Blocks.f_50440_ base is refused.
        assertFalse(place(OLIVE_BEARING_TREE, O));
        BlockPos high = new BlockPos(0, 59, 0);
        set(high.m_7495_(), Blocks.f_50699_);
        // The same spot on a Blocks.f_50699_ base is refused with a ChunkGenerator built with 64
        // but accepted with the level's own generator, and the refused attempt must leave m_46859_
        // true above high.
        assertFalse(OLIVE_BEARING_TREE.get().m_224953_(level, new ChunkGenerator(64), level.f_46441_, high));
        assertTrue(level.m_46859_(high.m_7494_()));
        assertTrue(place(OLIVE_BEARING_TREE, high));
    }

    @Test
    void wildCucumberHalvesFaceALog() {
        level = TestBoot.level();
        // A 9x9 floor; the two Blocks.f_49999_ on O's EAST side are the reason both halves placed
        // at O face EAST.
        layer(Blocks.f_50493_, 0, 4);
        set(O.m_6630_(1).m_121945_(Direction.EAST), Blocks.f_49999_);
        set(O.m_6630_(2).m_121945_(Direction.EAST), Blocks.f_49999_);
        assertTrue(lessSimple(SADBlocks.WILD_CUCUMBER.get(), O));
        assertEquals(DoubleBlockHalf.LOWER, level.m_8055_(O).m_61143_(WildCucumberBlock.f_52858_));
        assertEquals(DoubleBlockHalf.UPPER, level.m_8055_(O.m_7494_()).m_61143_(WildCucumberBlock.f_52858_));
        assertEquals(Direction.EAST, level.m_8055_(O).m_61143_(WildCucumberBlock.FACING));
        assertEquals(Direction.EAST, level.m_8055_(O.m_7494_()).m_61143_(WildCucumberBlock.FACING));

        BlockPos lone = new BlockPos(-3, 1, 0);
        assertTrue(lessSimple(SADBlocks.WILD_CUCUMBER.get(), lone));
        // Away from those blocks the upper half faces SOUTH.
        assertEquals(Direction.SOUTH, level.m_8055_(lone.m_7494_()).m_61143_(WildCucumberBlock.FACING));

        BlockPos roofed = new BlockPos(0, 1, 3);
        set(roofed.m_7494_(), Blocks.f_50069_);
        // A Blocks.f_50069_ over roofed and the missing floor under (0,5,0) both make placement
        // fail, and m_46859_ must still hold at each spot.
        assertFalse(lessSimple(SADBlocks.WILD_CUCUMBER.get(), roofed));
        assertFalse(lessSimple(SADBlocks.WILD_CUCUMBER.get(), new BlockPos(0, 5, 0)));
        assertTrue(level.m_46859_(roofed) && level.m_46859_(new BlockPos(0, 5, 0)));

        BlockPos bush = new BlockPos(3, 1, 3);
        // A single-block plant through the same feature: it must take the spot while the position
        // above stays as m_46859_ requires, so the second half seen above belongs to the cucumber
        // only.
        assertTrue(lessSimple(SADBlocks.WILD_EGGPLANT.get(), bush));
        assertTrue(level.m_8055_(bush).m_60713_(SADBlocks.WILD_EGGPLANT.get()) && level.m_46859_(bush.m_7494_()));
    }
}
