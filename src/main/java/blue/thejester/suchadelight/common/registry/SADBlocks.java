/*
 * Declares the mod's blocks and queues each one in a Forge DeferredRegister under the
 * "suchadelight" namespace: storage crates, casks and sacks, crops and their wild forms, cinnamon
 * wood pieces, cheese wheels, pies, a cake and feast blocks. Every entry is a supplier, so no
 * Block is built when the class loads; the objects are built when the register runs its suppliers
 * during block registration, and each RegistryObject field resolves only after that. Blocks that
 * need a partner, such as a crop top, seed item or slice item, receive that partner's
 * RegistryObject rather than its value, so the link is resolved later. Some suppliers call get()
 * on Farmer's Delight blocks, so those blocks must already be registered when these suppliers run.
 */
package blue.thejester.suchadelight.common.registry;

import blue.thejester.suchadelight.common.blocks.BabyCucumberVineBlock;
import blue.thejester.suchadelight.common.blocks.BeanVineBlock;
import blue.thejester.suchadelight.common.blocks.CinnamonLogBlock;
import blue.thejester.suchadelight.common.blocks.CornTopBlock;
import blue.thejester.suchadelight.common.blocks.CucumberVineBlock;
import blue.thejester.suchadelight.common.blocks.CustomBushCropBlock;
import blue.thejester.suchadelight.common.blocks.DoubleCropBottom;
import blue.thejester.suchadelight.common.blocks.EggplantTopBlock;
import blue.thejester.suchadelight.common.blocks.LavalilyBlock;
import blue.thejester.suchadelight.common.blocks.ModLeavesBlock;
import blue.thejester.suchadelight.common.blocks.MysticFruitBlock;
import blue.thejester.suchadelight.common.blocks.OlivesBlock;
import blue.thejester.suchadelight.common.blocks.PepperCropBlock;
import blue.thejester.suchadelight.common.blocks.SixStageCropBlock;
import blue.thejester.suchadelight.common.blocks.UndeterminedMysticFruitBlock;
import blue.thejester.suchadelight.common.blocks.WildCucumberBlock;
import blue.thejester.suchadelight.common.blocks.feasts.ChickenDinnerBlock;
import blue.thejester.suchadelight.common.blocks.feasts.EnchiladasBlock;
import blue.thejester.suchadelight.common.blocks.feasts.PineappleCurryRiceBlock;
import blue.thejester.suchadelight.common.blocks.feasts.PizzaTowerBlock;
import blue.thejester.suchadelight.common.blocks.feasts.SalmonEnCrouteBlock;
import blue.thejester.suchadelight.common.blocks.feasts.SchoolLunchPlatterBlock;
import blue.thejester.suchadelight.common.blocks.keg.KegBlock;
import blue.thejester.suchadelight.common.world.tree.CinnamonTreeGrower;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.CakeBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WoodButtonBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import vectorwing.farmersdelight.common.block.PieBlock;
import vectorwing.farmersdelight.common.registry.ModBlocks;

public class SADBlocks {
    /**
     * Every field below is added to this one register, so it must be registered on the mod event
     * bus for any of them to exist. Calling get() on a field before the block registry event has
     * filled it fails instead of returning null.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "suchadelight");

    /**
     * The keg is the only entry in this group with its own block class; its properties come from
     * m_60926_ on a vanilla Blocks entry, and most plant, wood and food entries below follow the
     * same pattern with other source blocks.
     */
    public static final RegistryObject<Block> KEG = BLOCKS.register("keg",
            () -> new KegBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50618_)));

    /**
     * The five crates and the olive and mystic casks are plain Block instances with no behaviour
     * of their own. They share one property chain: the same Material, the 2f and 3f pair given to
     * m_60913_, and the same SoundType. Changing one of these values for a single crate makes it
     * differ from the others, so keep them in step unless a difference is intended.
     */
    public static final RegistryObject<Block> EGGPLANT_CRATE = BLOCKS.register("eggplant_crate",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(2f, 3f).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> CORN_CRATE = BLOCKS.register("corn_crate",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(2f, 3f).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> CUCUMBER_CRATE = BLOCKS.register("cucumber_crate",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(2f, 3f).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> PEPPER_CRATE = BLOCKS.register("pepper_crate",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(2f, 3f).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> PINEAPPLE_CRATE = BLOCKS.register("pineapple_crate",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(2f, 3f).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> OLIVES_CASK = BLOCKS.register("olive_cask",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(2f, 3f).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> MYSTIC_CASK_BLUE = BLOCKS.register("mystic_fruit_cask_blue",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(2f, 3f).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> MYSTIC_CASK_BLACK = BLOCKS.register("mystic_fruit_cask_black",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(2f, 3f).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> MYSTIC_CASK_WHITE = BLOCKS.register("mystic_fruit_cask_white",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(2f, 3f).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> MYSTIC_CASK_RED = BLOCKS.register("mystic_fruit_cask_red",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(2f, 3f).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> MYSTIC_CASK_GOLD = BLOCKS.register("mystic_fruit_cask_gold",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(2f, 3f).m_60918_(SoundType.f_56736_)));
    /**
     * The four sacks keep the crates' 2f and 3f pair but use a different Material and SoundType,
     * so sacks and crates differ only in those two settings.
     */
    public static final RegistryObject<Block> BEANS_SACK = BLOCKS.register("beans_sack",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(2f, 3f).m_60918_(SoundType.f_56745_)));
    public static final RegistryObject<Block> CINNAMON_SACK = BLOCKS.register("cinnamon_sack",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(2f, 3f).m_60918_(SoundType.f_56745_)));
    public static final RegistryObject<Block> TEA_SACK = BLOCKS.register("tea_sack",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(2f, 3f).m_60918_(SoundType.f_56745_)));
    public static final RegistryObject<Block> PEANUT_SACK = BLOCKS.register("peanut_sack",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(2f, 3f).m_60918_(SoundType.f_56745_)));

    /* Crops */
    // Eggplant
    public static final RegistryObject<Block> EGGPLANT_CROP_TOP = BLOCKS.register("eggplant_top",
            () -> new EggplantTopBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50249_)));
    /**
     * The bottom half gets the top block's RegistryObject and the seed item's RegistryObject, not
     * their values. Blocks are registered before items, so calling SADItems.EGGPLANT_SEEDS.get()
     * here would fail. Top and bottom are given the same source block, so both halves share its
     * settings.
     */
    public static final RegistryObject<Block> EGGPLANT_CROP_BOTTOM = BLOCKS.register("eggplant",
            () -> new DoubleCropBottom(BlockBehaviour.Properties.m_60926_(Blocks.f_50249_), EGGPLANT_CROP_TOP, SADItems.EGGPLANT_SEEDS));
    /**
     * The wild eggplant, wild peppers and wild peanut are plain BushBlock instances built from the
     * same source block; the three differ only in their registry name.
     */
    public static final RegistryObject<Block> WILD_EGGPLANT = BLOCKS.register("wild_eggplant",
            () -> new BushBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50034_)));
    // Cucumber
    public static final RegistryObject<Block> BABY_CUCUMBER_VINE = BLOCKS.register("cucumber_baby",
            () -> new BabyCucumberVineBlock(BlockBehaviour.Properties.m_60926_(ModBlocks.BUDDING_TOMATO_CROP.get())));
    /**
     * Like the baby vine above, this supplier calls get() on a Farmer's Delight block inside the
     * lambda. That mod's blocks must therefore be registered before this supplier runs, or the
     * call fails and this block is never created.
     */
    public static final RegistryObject<Block> CUCUMBER_VINE = BLOCKS.register("cucumber_vine",
            () -> new CucumberVineBlock(BlockBehaviour.Properties.m_60926_(ModBlocks.TOMATO_CROP.get())));
    /**
     * The SoundType call and the m_222979_ call with OffsetType.NONE come after m_60926_, so they
     * apply on top of the properties that call produced rather than being overwritten by them.
     */
    public static final RegistryObject<Block> WILD_CUCUMBER = BLOCKS.register("wild_cucumber",
            () -> new WildCucumberBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50359_).m_60918_(SoundType.f_56760_)
                    .m_222979_(BlockBehaviour.OffsetType.NONE)));
    public static final RegistryObject<Block> BEAN_VINE = BLOCKS.register("bean_vine",
            () -> new BeanVineBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50191_)));
    // Cinnamon trees
    public static final RegistryObject<Block> CINNAMON_LOG = BLOCKS.register("cinnamon_log",
            () -> new CinnamonLogBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49999_)));
    /**
     * All four log and wood variants use CinnamonLogBlock and differ only in their source block,
     * so any behaviour change in that class reaches all four at once.
     */
    public static final RegistryObject<Block> STRIPPED_CINNAMON_LOG = BLOCKS.register("stripped_cinnamon_log",
            () -> new CinnamonLogBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50010_)));
    public static final RegistryObject<Block> CINNAMON_WOOD = BLOCKS.register("cinnamon_wood",
            () -> new CinnamonLogBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)));
    public static final RegistryObject<Block> STRIPPED_CINNAMON_WOOD = BLOCKS.register("stripped_cinnamon_wood",
            () -> new CinnamonLogBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50044_)));
    public static final RegistryObject<Block> CINNAMON_LEAVES = BLOCKS.register("cinnamon_leaves",
            () -> new ModLeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50050_)));
    public static final RegistryObject<Block> CINNAMON_PLANKS = BLOCKS.register("cinnamon_planks",
            () -> new ModLeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    /**
     * Each call of this supplier creates a new CinnamonTreeGrower. SaplingBlock hands growth off
     * to that grower, so the shape of the grown tree is decided there and not in this registry.
     */
    public static final RegistryObject<Block> CINNAMON_SAPLING = BLOCKS.register("cinnamon_sapling",
            () -> new SaplingBlock(new CinnamonTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));
    public static final RegistryObject<Block> CINNAMON_TRAPDOOR = BLOCKS.register("cinnamon_trapdoor",
            () -> new TrapDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50216_)));
    /**
     * Sensitivity.EVERYTHING makes the plate respond to any entity standing on it, including
     * dropped items, not only to living mobs.
     */
    public static final RegistryObject<Block> CINNAMON_PRESSURE_PLATE = BLOCKS.register("cinnamon_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING,BlockBehaviour.Properties.m_60926_(Blocks.f_50167_)));
    public static final RegistryObject<Block> CINNAMON_BUTTON = BLOCKS.register("cinnamon_button",
            () -> new WoodButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50251_)));
    public static final RegistryObject<Block> CINNAMON_DOOR = BLOCKS.register("cinnamon_door",
            () -> new DoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50154_)));
    public static final RegistryObject<Block> CINNAMON_LADDER = BLOCKS.register("cinnamon_ladder",
            () -> new LadderBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50155_)));
    // Corn
    public static final RegistryObject<Block> CORN_CROP_TOP = BLOCKS.register("corn_top",
            () -> new CornTopBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50444_)));
    /**
     * Corn follows the same two-block pattern as the eggplant. The bottom receives the top's
     * holder and the CORN_KERNELS holder, and both halves share one source block.
     */
    public static final RegistryObject<Block> CORN_CROP_BOTTOM = BLOCKS.register("corn",
            () -> new DoubleCropBottom(BlockBehaviour.Properties.m_60926_(Blocks.f_50444_), CORN_CROP_TOP, SADItems.CORN_KERNELS));
    // Olives
    public static final RegistryObject<Block> OLIVE_VINE = BLOCKS.register("olives",
            () -> new OlivesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50200_)));
    // Pepper
    public static final RegistryObject<Block> PEPPER_CROP = BLOCKS.register("peppers",
            () -> new PepperCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50249_), SADItems.PEPPER_SEEDS));
    /**
     * Registered directly after the pepper crop, which like the eggplant bottom receives its seed
     * item as a holder instead of a value.
     */
    public static final RegistryObject<Block> WILD_PEPPERS = BLOCKS.register("wild_peppers",
            () -> new BushBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50034_)));
    // Peanut
    public static final RegistryObject<Block> PEANUT_CROP = BLOCKS.register("peanut",
            () -> new SixStageCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50249_),SADItems.PEANUT));
    /**
     * The peanut crop above uses SixStageCropBlock with SADItems.PEANUT as its item holder; this
     * wild form is a plain BushBlock like the other wild crops.
     */
    public static final RegistryObject<Block> WILD_PEANUT = BLOCKS.register("wild_peanut",
            () -> new BushBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50034_)));
    // Pine Apple
    public static final RegistryObject<Block> PINEAPPLE_SHRUB = BLOCKS.register("pineapple",
            () -> new CustomBushCropBlock.Age5(BlockBehaviour.Properties.m_60926_(Blocks.f_50685_),SADItems.PINEAPPLE,
                    CustomBushCropBlock.BushProperties.builder().setMinLight(12).setGrowChance(3).setMatureAge(5).setFullBonus(0)
                            .setRandomExtra(0).setResetAge(0).setSoilTag(SADTags.PINEAPPLE_SOIL).make()));
    /**
     * The pineapple bush above is built with the Age5 variant, and setMatureAge(5) agrees with it.
     * The same builder sets minimum light 12, grow chance 3, and 0 for the full bonus, random
     * extra and reset age. This wild pineapple and the lava lily below share LavalilyBlock and the
     * same source block. Only the boolean argument, false here and true below, and this entry's
     * SoundType override set them apart.
     */
    public static final RegistryObject<Block> WILD_PINEAPPLE = BLOCKS.register("wild_pineapple",
            () -> new LavalilyBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50196_).m_60918_(SoundType.f_56736_),false));
    public static final RegistryObject<Block> LAVA_LILY = BLOCKS.register("lava_lily",
            () -> new LavalilyBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),true));
    // Tea
    public static final RegistryObject<Block> TEA_SHRUB = BLOCKS.register("tea_shrub",
            () -> new CustomBushCropBlock.Age3(BlockBehaviour.Properties.m_60926_(Blocks.f_50685_).m_60918_(SoundType.f_154674_),SADItems.TEA_LEAVES,
                    CustomBushCropBlock.BushProperties.builder().setDamageSource(null).setResetAge(1).setMinLight(0).setBaseResource(0).setSoilTag(BlockTags.f_13080_).make()));
    // Mystic Fruit
    public static final RegistryObject<Block> MYSTIC_FRUIT = BLOCKS.register("mystic", () -> new UndeterminedMysticFruitBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50250_)));
    /**
     * MYSTIC_FRUIT above is the undetermined form. Each of these five coloured forms is a
     * MysticFruitBlock with the same source block, and they differ only in the seed item holder
     * each receives. The tea shrub further up uses the Age3 variant with reset age 1 instead of
     * the pineapple's 0, minimum light 0 instead of 12, and BlockTags.f_13080_ as its soil tag.
     */
    public static final RegistryObject<Block> MYSTIC_FRUIT_BLACK = BLOCKS.register("mystic_black", () -> new MysticFruitBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50250_),SADItems.MYSTIC_SEED_BLACK));
    public static final RegistryObject<Block> MYSTIC_FRUIT_BLUE = BLOCKS.register("mystic_blue", () -> new MysticFruitBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50250_),SADItems.MYSTIC_SEED_BLUE));
    public static final RegistryObject<Block> MYSTIC_FRUIT_GOLD = BLOCKS.register("mystic_gold", () -> new MysticFruitBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50250_),SADItems.MYSTIC_SEED_GOLD));
    public static final RegistryObject<Block> MYSTIC_FRUIT_RED = BLOCKS.register("mystic_red", () -> new MysticFruitBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50250_),SADItems.MYSTIC_SEED_RED));
    public static final RegistryObject<Block> MYSTIC_FRUIT_WHITE = BLOCKS.register("mystic_white", () -> new MysticFruitBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50250_),SADItems.MYSTIC_SEED_WHITE));

    /* Cooking */
    // Cheese wheels
    public static final RegistryObject<Block> CHEESE_WHEEL = BLOCKS.register("cheese_wheel",
            () -> new PieBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50056_),SADItems.CHEESE_SLICE));
    /**
     * Every cheese wheel reuses Farmer's Delight's PieBlock, paired with the holder of its own
     * slice item. The four wheels share one source block and differ only in which slice item they
     * are given.
     */
    public static final RegistryObject<Block> CHORAL_CHEESE_WHEEL = BLOCKS.register("choral_cheese_wheel",
            () -> new PieBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50056_),SADItems.CHORAL_CHEESE_SLICE));
    public static final RegistryObject<Block> CRIMSON_CHEESE_WHEEL = BLOCKS.register("crimson_cheese_wheel",
            () -> new PieBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50056_),SADItems.CRIMSON_CHEESE_SLICE));
    public static final RegistryObject<Block> BLUE_CHEESE_WHEEL = BLOCKS.register("blue_cheese_wheel",
            () -> new PieBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50056_),SADItems.BLUE_CHEESE_SLICE));
    // Cakes and pies
    public static final RegistryObject<Block> UPSIDE_DOWN_CAKE = BLOCKS.register("upside_down_cake",
            () -> new CakeBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_)));
    /**
     * The butterscotch pie and the pizza also use PieBlock, each with its slice item holder. The
     * upside-down cake above is a vanilla CakeBlock and receives no item.
     */
    public static final RegistryObject<Block> BUTTERSCOTCH_PIE = BLOCKS.register("butterscotch_pie",
            () -> new PieBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_),SADItems.SLICE_OF_BUTTERSCOTCH_PIE));
    public static final RegistryObject<Block> PIZZA = BLOCKS.register("pizza",
            () -> new PieBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_),SADItems.PIZZA_SLICE));
    // Feasts
    public static final RegistryObject<Block> FRIED_CHICKEN_DINNER_BLOCK = BLOCKS.register("fried_chicken_dinner",
            () -> new ChickenDinnerBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_),SADItems.FRIED_CHICKEN_DINNER_PLATE,true));
    /**
     * All six feast blocks use the same source block as the pies and end with a true argument.
     * Each has its own block class and receives the holder of its serving item, so the serving
     * item can be registered after the blocks.
     */
    public static final RegistryObject<Block> ENCHILADAS_BLOCK = BLOCKS.register("enchiladas",
            () -> new EnchiladasBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_),SADItems.ENCHILADA,true));
    public static final RegistryObject<Block> PINEAPPLE_CURRY_RICE_BLOCK = BLOCKS.register("pineapple_curry_rice",
            () -> new PineappleCurryRiceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_),SADItems.PINEAPPLE_CURRY_RICE_SERVING,true));
    public static final RegistryObject<Block> PIZZA_TOWER_BLOCK = BLOCKS.register("pizza_tower",
            () -> new PizzaTowerBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_),SADItems.PIZZA_TOWER_TAKE,true));
    public static final RegistryObject<Block> SALMON_EN_CROUTE_BLOCK = BLOCKS.register("salmon_en_croute",
            () -> new SalmonEnCrouteBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_),SADItems.SALMON_EN_CROUTE_PLATE,true));
    /**
     * The school lunch platter follows the same three-argument pattern as the other feasts, with
     * SADItems.SCHOOL_LUNCH as its serving item holder.
     */
    public static final RegistryObject<Block> SCHOOL_LUNCH_PLATTER_BLOCK = BLOCKS.register("school_lunch_platter",
            () -> new SchoolLunchPlatterBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_),SADItems.SCHOOL_LUNCH,true));


}
