// Stand-in for Minecraft's Blocks (not the real class): the vanilla blocks the mod and the stand-ins use, registered under their ids, with the vanilla tag contents jobs need.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air",
            new Block(props(Material.f_76296_).m_60910_().air()));
    public static final Block f_50069_ = register("stone",
            new Block(props(Material.f_76278_).m_60913_(1.5F, 6.0F)));
    /**
     * This is a plain Block here, so it has none of vanilla grass block's spreading or bonemeal
     * behaviour.
     */
    public static final Block f_50440_ = register("grass_block",
            new Block(props(Material.f_76315_).m_60978_(0.6F).m_60918_(SoundType.f_56740_)));
    public static final Block f_50493_ = register("dirt",
            new Block(props(Material.f_76314_).m_60978_(0.5F)));
    // farmland: MOISTURE 0-7; moist farmland is fertile
    public static final Block f_50093_ = register("farmland",
            new Block(props(Material.f_76314_).m_60978_(0.6F)) {
                // This only adds the moisture property. Nothing here dries or wets farmland or
                // turns it back to dirt when trampled, as vanilla does.
                @Override
                protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
                    builder.m_61104_(BlockStateProperties.f_61423_);
                }
            });
    /**
     * This is a plain Block here, so sand does not fall as it does in vanilla.
     */
    public static final Block f_49992_ = register("sand",
            new Block(props(Material.f_76317_).m_60978_(0.5F)));
    public static final Block f_49990_ = register("water",
            new LiquidBlock(Fluids.f_76193_, props(Material.f_76305_).m_60910_().m_60978_(100.0F)));
    public static final Block f_49991_ = register("lava",
            new LiquidBlock(Fluids.f_76195_, props(Material.f_76307_).m_60910_().m_60978_(100.0F)));

    public static final Block f_49999_ = register("oak_log", log());
    public static final Block f_50001_ = register("birch_log", log());
    public static final Block f_50010_ = register("stripped_oak_log", log());
    public static final Block f_50011_ = register("oak_wood", log());
    public static final Block f_50044_ = register("stripped_oak_wood", log());
    public static final Block f_50050_ = register("oak_leaves",
            new LeavesBlock(props(Material.f_76274_).m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_56740_)));
    public static final Block f_50705_ = register("oak_planks",
            new Block(props(Material.f_76320_).m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_)));
    public static final Block f_50746_ = register("oak_sapling",
            new SaplingBlock(new AbstractTreeGrower() {
                // no oak tree feature in this stand-in world: an oak sapling stays a sapling
                @Override
                protected Holder<? extends ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers) {
                    return null;
                }
            }, plant().m_60977_()));
    public static final Block f_50154_ = register("oak_door",
            new DoorBlock(props(Material.f_76320_).m_60978_(3.0F).m_60918_(SoundType.f_56736_)));
    public static final Block f_50216_ = register("oak_trapdoor",
            new TrapDoorBlock(props(Material.f_76320_).m_60978_(3.0F).m_60918_(SoundType.f_56736_)));
    public static final Block f_50167_ = register("oak_pressure_plate",
            new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING,
                    props(Material.f_76320_).m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_)));
    public static final Block f_50251_ = register("oak_button",
            new WoodButtonBlock(props(Material.f_76310_).m_60910_().m_60978_(0.5F).m_60918_(SoundType.f_56736_)));
    public static final Block f_50155_ = register("ladder",
            new LadderBlock(props(Material.f_76310_).m_60978_(0.4F)));
    /**
     * This is a plain Block here, with no block entity or inventory, unlike vanilla's barrel.
     */
    public static final Block f_50618_ = register("barrel",
            new Block(props(Material.f_76320_).m_60978_(2.5F).m_60918_(SoundType.f_56736_)));

    public static final Block f_50034_ = register("grass",
            new BushBlock(props(Material.f_76302_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_)
                    .m_222979_(BlockBehaviour.OffsetType.XYZ)));
    public static final Block f_50359_ = register("tall_grass",
            new DoublePlantBlock(props(Material.f_76302_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_)
                    .m_222979_(BlockBehaviour.OffsetType.XZ)));
    public static final Block f_50191_ = register("vine",
            new VineBlock(props(Material.f_76302_).m_60910_().m_60977_().m_60978_(0.2F)));
    public static final Block f_50196_ = register("lily_pad",
            new WaterlilyBlock(props(Material.f_76300_).m_60966_()));
    /**
     * All three crops are plain CropBlocks here. Vanilla gives each crop its own subclass, and
     * beetroots have fewer growth stages.
     */
    public static final Block f_50249_ = register("carrots", new CropBlock(plant().m_60977_()));
    public static final Block f_50250_ = register("potatoes", new CropBlock(plant().m_60977_()));
    public static final Block f_50444_ = register("beetroots", new CropBlock(plant().m_60977_()));
    /**
     * These are plain BushBlocks here, without the age and growth of vanilla's sweet berry bush
     * and nether wart.
     */
    public static final Block f_50685_ = register("sweet_berry_bush", new BushBlock(plant().m_60977_()));
    public static final Block f_50200_ = register("nether_wart", new BushBlock(plant().m_60977_()));
    public static final Block f_50145_ = register("cake",
            new CakeBlock(props(Material.f_76286_).m_60978_(0.5F).m_60918_(SoundType.f_56745_)));

    /**
     * Soul sand, magma block and both nyliums are plain Blocks here, without their vanilla block
     * classes' behaviour.
     */
    public static final Block f_50135_ = register("soul_sand", new Block(props(Material.f_76317_).m_60978_(0.5F)));
    public static final Block f_50136_ = register("soul_soil", new Block(props(Material.f_76314_).m_60978_(0.5F)));
    public static final Block f_50450_ = register("magma_block", new Block(props(Material.f_76278_).m_60978_(0.5F)));
    public static final Block f_50699_ = register("crimson_nylium", new Block(props(Material.f_76278_).m_60978_(0.4F)));
    public static final Block f_50690_ = register("warped_nylium", new Block(props(Material.f_76278_).m_60978_(0.4F)));
    public static final Block f_50695_ = register("crimson_stem",
            new RotatedPillarBlock(props(Material.f_76321_).m_60978_(2.0F).m_60918_(SoundType.f_56736_)));
    public static final Block f_50451_ = register("nether_wart_block",
            new Block(props(Material.f_76315_).m_60978_(1.0F)));
    public static final Block f_50692_ = register("warped_wart_block",
            new Block(props(Material.f_76315_).m_60978_(1.0F)));
    public static final Block f_50701_ = register("shroomlight",
            new Block(props(Material.f_76315_).m_60978_(1.0F)));
    // crimson fungus: grows on nylium and soul soil as well as on dirt
    public static final Block f_50700_ = register("crimson_fungus",
            new BushBlock(plant()) {
                // Vanilla's fungus also accepts mycelium and grows into a huge fungus when
                // bonemealed; neither happens here.
                @Override
                protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
                    return state.m_204336_(BlockTags.f_13077_) || state.m_60713_(f_50136_)
                            || super.m_6266_(state, level, pos);
                }
            });
    // the mod copies this block's settings for its cheese wheels; the id comes from the field name
    public static final Block f_50056_ = register("f_50056_",
            new Block(props(Material.f_76286_).m_60978_(0.5F)));

    static {
        // Each tag gets only the blocks listed below, far fewer than vanilla's tag contents.
        tag(BlockTags.f_144274_, f_50493_, f_50440_);
        tag(BlockTags.f_13106_, f_49999_, f_50001_, f_50010_, f_50011_, f_50044_, f_50695_);
        tag(BlockTags.f_13109_, f_50001_);
        tag(BlockTags.f_13035_, f_50050_);
        tag(BlockTags.f_13090_, f_50705_);
        tag(BlockTags.f_13104_, f_50746_);
        tag(BlockTags.f_13095_, f_50154_);
        tag(BlockTags.f_13102_, f_50216_);
        tag(BlockTags.f_13100_, f_50167_);
        tag(BlockTags.f_13092_, f_50251_);
        tag(BlockTags.f_13082_, f_50155_, f_50191_);
        tag(BlockTags.f_13073_, f_50249_, f_50250_, f_50444_);
        tag(BlockTags.f_13077_, f_50699_, f_50690_);
        tag(BlockTags.f_13078_, f_50451_, f_50692_);
        tag(BlockTags.f_13080_, f_50135_, f_50136_);
    }

    private static BlockBehaviour.Properties props(Material material) {
        return BlockBehaviour.Properties.m_60939_(material);
    }

    private static BlockBehaviour.Properties plant() {
        return props(Material.f_76300_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_);
    }

    private static Block log() {
        return new RotatedPillarBlock(props(Material.f_76320_).m_60978_(2.0F).m_60918_(SoundType.f_56736_));
    }

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block);
        return block;
    }

    private static void tag(TagKey<Block> tag, Block... blocks) {
        for (Block block : blocks) {
            ForgeRegistries.BLOCKS.addToTag(tag, block);
        }
    }
}
