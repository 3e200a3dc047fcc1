/*
 * Defines the configured and placed features that scatter wild crops, bean vines, cinnamon trees
 * and olive-bearing trees during world generation, using two deferred registers. A configured
 * feature says what to place; a placed feature wraps a configured feature's holder with a list of
 * placement modifiers that run in order. The suppliers read other entries through
 * getHolder().get(), and the two tree selectors are configured features that read placed-feature
 * holders, so the two registers depend on each other. Optional.get throws if a holder it reads is
 * still absent. The same names appear in both registers, which is allowed because they are
 * separate registries.
 */
package blue.thejester.suchadelight.common.world;

import blue.thejester.suchadelight.common.registry.SADBlocks;
import blue.thejester.suchadelight.common.registry.SADFeatures;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.Vec3i;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.data.worldgen.placement.VegetationPlacements;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.WeightedPlacedFeature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.AcaciaFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraft.world.level.levelgen.heightproviders.ConstantHeight;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountOnEveryLayerPlacement;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SADWildCropGeneration {

    /**
     * Registers
     */
    public static final DeferredRegister<PlacedFeature> PLACED_FEATURES = DeferredRegister.create(Registry.f_194567_, "suchadelight");
    /**
     * The patch configurations below use RandomPatchConfiguration, whose three numbers are tries,
     * horizontal spread and vertical spread. Eggplant's (48, 6, 4) makes 48 placement attempts
     * within 6 blocks sideways and 4 blocks up or down of the patch origin.
     */
    public static final DeferredRegister<ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = DeferredRegister.create(Registry.f_122881_, "suchadelight");

    /**
     * Wild Eggplant
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> WILD_EGGPLANT = CONFIGURED_FEATURES.register("patch_wild_eggplant", () -> new ConfiguredFeature<>(Feature.f_65761_, new RandomPatchConfiguration(48, 6, 4, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(SADBlocks.WILD_EGGPLANT.get()))))));
    /**
     * The modifiers run in list order. The rarity filter of 25 passes on average once in 25 tries,
     * InSquarePlacement spreads the survivors within the chunk, the PlacementUtils constant shared
     * with peppers and peanuts is applied next, and BiomeFilter runs last.
     */
    public static final RegistryObject<PlacedFeature> WILD_EGGPLANT_PLACED = PLACED_FEATURES.register("patch_wild_eggplant", () -> new PlacedFeature(WILD_EGGPLANT.getHolder().get(), List.of(RarityFilter.m_191900_(25), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * Wild Bean Vines.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> WILD_BEANS = CONFIGURED_FEATURES.register("patch_bean_vine", () -> new ConfiguredFeature<>(SADFeatures.BEAN_VINE.get(), new NoneFeatureConfiguration()));
    /**
     * The rarity filter of 5 comes before CountPlacement of 100, so the 100 attempts happen only
     * where the filter passes. Each attempt runs the bean vine feature at a position spread within
     * the chunk and a height range between the anchors 64 and 130. Attempts with no supporting
     * neighbour return false and place nothing.
     */
    public static final RegistryObject<PlacedFeature> WILD_BEANS_PLACED = PLACED_FEATURES.register("patch_bean_vine", () -> new PlacedFeature(WILD_BEANS.getHolder().get(), List.of(RarityFilter.m_191900_(5), CountPlacement.m_191628_(100), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(64), VerticalAnchor.m_158922_(130)), BiomeFilter.m_191561_())));

    /**
     * Wild Cucumber
     */
    private static final BlockPredicate CUKES_PREDICATE = BlockPredicate.m_190417_(
            BlockPredicate.m_224774_(Vec3i.f_123288_, Blocks.f_50016_),
            BlockPredicate.m_224774_(Direction.UP.m_122436_(), Blocks.f_50016_),
            BlockPredicate.m_224768_(Direction.DOWN.m_122436_(), BlockTags.f_144274_),
            BlockPredicate.m_190430_(
                    BlockPredicate.m_224768_(new Vec3i(1, 1, 0), BlockTags.f_13109_),
                    BlockPredicate.m_224768_(new Vec3i(-1, 1, 0), BlockTags.f_13109_),
                    BlockPredicate.m_224768_(new Vec3i(0, 1, -1), BlockTags.f_13109_),
                    BlockPredicate.m_224768_(new Vec3i(0, 1, 1), BlockTags.f_13109_)
            )
    );

    /**
     * Uses SADFeatures.LESS_SIMPLE_BLOCK and filters each of the 64 tries through CUKES_PREDICATE.
     * That predicate checks the target and the block above against one Blocks constant, the block
     * below against a block tag, and an inner combination over the four positions one up and one
     * sideways: (1,1,0) is east and up, and (0,1,-1) is north and up.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> WILD_CUCUMBER = CONFIGURED_FEATURES.register("patch_wild_cucumber", () -> new ConfiguredFeature<>(Feature.f_65761_, new RandomPatchConfiguration(64, 8, 3, PlacementUtils.m_206498_(SADFeatures.LESS_SIMPLE_BLOCK.get(), new SimpleBlockConfiguration(BlockStateProvider.m_191382_(SADBlocks.WILD_CUCUMBER.get())), CUKES_PREDICATE))));
    /**
     * A rarity of 6 passes far more often than the eggplant (25), pepper (30) or pineapple (50)
     * rarities. This entry also uses a different PlacementUtils constant from those entries.
     */
    public static final RegistryObject<PlacedFeature> WILD_CUCUMBER_PLACED = PLACED_FEATURES.register("patch_wild_cucumber", () -> new PlacedFeature(WILD_CUCUMBER.getHolder().get(), List.of(RarityFilter.m_191900_(6), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_())));

    /**
     * Cinnamon Tree
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> CINNAMON_TREE = CONFIGURED_FEATURES.register("cinnamon_tree", () -> new ConfiguredFeature<>(Feature.f_65760_, new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(SADBlocks.CINNAMON_LOG.get()), new StraightTrunkPlacer(6, 5, 3), BlockStateProvider.m_191382_(SADBlocks.CINNAMON_LEAVES.get()), new AcaciaFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0)), new TwoLayersFeatureSize(1, 0, 2)).m_68251_()));
    /**
     * The tree configured just above has a straight trunk of 6 plus 0 to 5 plus 0 to 3 logs, so
     * trunks are 6 to 14 logs tall. Its placed form has one modifier, built from the cinnamon
     * sapling block.
     */
    public static final RegistryObject<PlacedFeature> CINNAMON_TREE_SURVIVABLE = PLACED_FEATURES.register("cinnamon_tree", () -> new PlacedFeature(CINNAMON_TREE.getHolder().get(), List.of(PlacementUtils.m_206493_(SADBlocks.CINNAMON_SAPLING.get()))));
    /**
     * The weighted list holds one entry, the sapling-based placed tree at weight 0.5, and the
     * default is that same placed feature, so either outcome of the random pick places the same
     * tree.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> CINNAMON_TREE_RANDOM = CONFIGURED_FEATURES.register("cinnamon_tree_place", () -> new ConfiguredFeature<>(Feature.f_65754_, new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(CINNAMON_TREE_SURVIVABLE.getHolder().get(), 0.5f)), CINNAMON_TREE_SURVIVABLE.getHolder().get())));
    /**
     * Completes the chain: configured tree, then placed tree, then random selector, then this
     * patch. The patch wraps the selector with VegetationPlacements' list built from the arguments
     * (1, 0.1f, 2).
     */
    public static final RegistryObject<PlacedFeature> CINNAMON_TREE_PATCH = PLACED_FEATURES.register("cinnamon_tree_patch", () -> new PlacedFeature(CINNAMON_TREE_RANDOM.getHolder().get(), VegetationPlacements.m_195479_(PlacementUtils.m_195364_(1, 0.1f, 2))));

    /**
     * Olive Bearing Trees
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> OLIVE_BEARING_TREE = CONFIGURED_FEATURES.register("olive_bearer_tree", () -> new ConfiguredFeature<>(SADFeatures.OLIVE_FUNGUS.get(), new NoneFeatureConfiguration()));
    /**
     * Wraps the OLIVE_FUNGUS feature, which takes no configuration, with one PlacementUtils
     * modifier built from a Blocks constant, as CINNAMON_TREE_SURVIVABLE does with the cinnamon
     * sapling.
     */
    public static final RegistryObject<PlacedFeature> OLIVE_BEARING_TREE_SURVIVABLE = PLACED_FEATURES.register("olive_bearer_tree_survivable", () -> new PlacedFeature(OLIVE_BEARING_TREE.getHolder().get(), List.of(PlacementUtils.m_206493_(Blocks.f_50700_))));
    /**
     * Mirrors CINNAMON_TREE_RANDOM: one weighted entry at 0.5, with the same placed feature as the
     * default.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> OLIVE_BEARING_TREE_RANDOM = CONFIGURED_FEATURES.register("olive_bearer_tree_random", () -> new ConfiguredFeature<>(Feature.f_65754_, new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(OLIVE_BEARING_TREE_SURVIVABLE.getHolder().get(), 0.5f)), OLIVE_BEARING_TREE_SURVIVABLE.getHolder().get())));
    /**
     * Count on every layer 8 spawns on each exposed floor level, already spread over the chunk;
     * biome filtering then runs.
     */
    public static final RegistryObject<PlacedFeature> OLIVE_BEARING_TREE_PATCH = PLACED_FEATURES.register("olive_bearer_tree_patch", () -> new PlacedFeature(OLIVE_BEARING_TREE_RANDOM.getHolder().get(), List.of(CountOnEveryLayerPlacement.m_191604_(8), BiomeFilter.m_191561_(), PlacementUtils.m_195364_(2, 0.1f, 2))));

    /**
     * Wild Peppers
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> WILD_PEPPERS = CONFIGURED_FEATURES.register("patch_wild_peppers", () -> new ConfiguredFeature<>(Feature.f_65761_, new RandomPatchConfiguration(48, 6, 4, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(SADBlocks.WILD_PEPPERS.get()))))));
    /**
     * Same patch shape as eggplant and peanut (48, 6, 4, plain block feature, no predicate); only
     * the block and the rarity of 30 differ.
     */
    public static final RegistryObject<PlacedFeature> WILD_PEPPERS_PLACED = PLACED_FEATURES.register("patch_wild_peppers", () -> new PlacedFeature(WILD_PEPPERS.getHolder().get(), List.of(RarityFilter.m_191900_(30), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * Wild Peanut
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> WILD_PEANUT = CONFIGURED_FEATURES.register("patch_wild_peanut", () -> new ConfiguredFeature<>(Feature.f_65761_, new RandomPatchConfiguration(48, 6, 4, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(SADBlocks.WILD_PEANUT.get()))))));
    /**
     * Matches the eggplant setup, rarity 25 included; only the wild peanut block differs.
     */
    public static final RegistryObject<PlacedFeature> WILD_PEANUT_PLACED = PLACED_FEATURES.register("patch_wild_peanut", () -> new PlacedFeature(WILD_PEANUT.getHolder().get(), List.of(RarityFilter.m_191900_(25), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * Wild Pineapples
     */
    private static final BlockPredicate PINEAPPLE_PREDICATE = BlockPredicate.m_190417_(
            BlockPredicate.m_224774_(Vec3i.f_123288_, Blocks.f_50016_),
            BlockPredicate.m_224774_(Direction.UP.m_122436_(), Blocks.f_50016_),
            BlockPredicate.m_224777_(Direction.DOWN.m_122436_(), Fluids.f_76193_),
            BlockPredicate.m_224777_(Direction.DOWN.m_122436_().m_142393_(2), Fluids.f_76193_)
    );


    /**
     * Pairs the plain block feature with PINEAPPLE_PREDICATE. That predicate checks the target and
     * the block above against a Blocks constant, and tests a fluid at two offsets: the down vector
     * itself and an offset derived from it with 2.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> WILD_PINEAPPLE = CONFIGURED_FEATURES.register("patch_wild_pineapple", () -> new ConfiguredFeature<>(Feature.f_65761_, new RandomPatchConfiguration(48, 6, 4, PlacementUtils.m_206498_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(SADBlocks.WILD_PINEAPPLE.get())), PINEAPPLE_PREDICATE))));
    /**
     * At 50, this is the largest rarity value in the file. Instead of the PlacementUtils constant
     * the other wild crops use, it sets height through ConstantHeight at anchor 32, and
     * BiomeFilter still runs last.
     */
    public static final RegistryObject<PlacedFeature> WILD_PINEAPPLE_PLACED = PLACED_FEATURES.register("patch_wild_pineapple", () -> new PlacedFeature(WILD_PINEAPPLE.getHolder().get(), List.of(RarityFilter.m_191900_(50), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191683_(ConstantHeight.m_161956_(VerticalAnchor.m_158922_(32))), BiomeFilter.m_191561_())));

}
