// Stand-in for Forge's BlockStateProvider (not the real class): builds block state files and their block models, then writes them under assets/<ns>.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only some of Forge's helpers are here; stairs, slabs, fences, walls and multipart states have
 * none.
 */
public abstract class BlockStateProvider implements DataProvider {
    private static final String[] HORIZONTAL = {"east", "north", "south", "west"};

    private final DataGenerator generator;
    private final String modid;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;
    protected final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(DataGenerator generator, String modid, ExistingFileHelper exFileHelper) {
        this.generator = generator;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(generator, modid, exFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
        this.itemModels = new ItemModelProvider(generator, modid, exFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() {
        return blockModels;
    }

    public ItemModelProvider itemModels() {
        return itemModels;
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        return registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new);
    }

    private static ResourceLocation key(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block);
    }

    private static String name(Block block) {
        return key(block).m_135815_();
    }

    /** ns:block/<path> of the block. */
    public ResourceLocation blockTexture(Block block) {
        ResourceLocation key = key(block);
        return new ResourceLocation(key.m_135827_(), ModelProvider.BLOCK_FOLDER + "/" + key.m_135815_());
    }

    private static ResourceLocation extend(ResourceLocation loc, String suffix) {
        return new ResourceLocation(loc.m_135827_(), loc.m_135815_() + suffix);
    }

    private static ConfiguredModel model(ModelFile model, int x, int y, boolean uvLock) {
        return new ConfiguredModel(model, x, y, uvLock);
    }

    /** The y rotation vanilla gives a horizontal facing (south 0, west 90, north 180, east 270). */
    private static int yRot(String facing) {
        switch (facing) {
            case "west": return 90;
            case "north": return 180;
            case "east": return 270;
            default: return 0;
        }
    }

    /** A cube_all model named and textured after the block, for every state. */
    public void simpleBlock(Block block) {
        simpleBlock(block, models().cubeAll(name(block), blockTexture(block)));
    }

    /** One model for every state of the block. */
    public void simpleBlock(Block block, ModelFile model) {
        getVariantBuilder(block).setVariant("", model(model, 0, 0, false));
    }

    public void logBlock(RotatedPillarBlock block) {
        axisBlock(block, blockTexture(block), extend(blockTexture(block), "_top"));
    }

    public void axisBlock(RotatedPillarBlock block, ResourceLocation side, ResourceLocation end) {
        ModelFile vertical = models().cubeColumn(name(block), side, end);
        ModelFile horizontal = models().cubeColumnHorizontal(name(block) + "_horizontal", side, end);
        VariantBlockStateBuilder builder = getVariantBuilder(block);
        builder.setVariant("axis=x", model(horizontal, 90, 90, false));
        builder.setVariant("axis=y", model(vertical, 0, 0, false));
        builder.setVariant("axis=z", model(horizontal, 90, 0, false));
    }

    /** Eight door models and a variant per facing, half, hinge and open. */
    public void doorBlockWithRenderType(DoorBlock block, ResourceLocation bottom, ResourceLocation top, String renderType) {
        String base = key(block).toString();
        VariantBlockStateBuilder builder = getVariantBuilder(block);
        for (String facing : HORIZONTAL) {
            for (String half : new String[] {"lower", "upper"}) {
                for (String hinge : new String[] {"left", "right"}) {
                    for (boolean open : new boolean[] {false, true}) {
                        String modelName = (half.equals("lower") ? "_bottom_" : "_top_") + hinge + (open ? "_open" : "");
                        ModelFile model = models().door(base + modelName, "door" + modelName, bottom, top).renderType(renderType);
                        int y = yRot(facing) + 90;
                        if (open) {
                            y += 90;
                        }
                        if (open && hinge.equals("right")) {
                            y += 180;
                        }
                        builder.setVariant("facing=" + facing + ",half=" + half + ",hinge=" + hinge + ",open=" + open,
                                model(model, 0, y % 360, false));
                    }
                }
            }
        }
    }

    /** Bottom, top and open trapdoor models and a variant per facing, half and open. */
    public void trapdoorBlockWithRenderType(TrapDoorBlock block, ResourceLocation texture, boolean orientable, String renderType) {
        String base = key(block).toString();
        String template = orientable ? "template_orientable_trapdoor_" : "template_trapdoor_";
        ModelFile bottom = models().trapdoor(base + "_bottom", template + "bottom", texture).renderType(renderType);
        ModelFile top = models().trapdoor(base + "_top", template + "top", texture).renderType(renderType);
        ModelFile openModel = models().trapdoor(base + "_open", template + "open", texture).renderType(renderType);
        VariantBlockStateBuilder builder = getVariantBuilder(block);
        for (String facing : HORIZONTAL) {
            for (String half : new String[] {"bottom", "top"}) {
                for (boolean open : new boolean[] {false, true}) {
                    int x = 0;
                    int y = yRot(facing) + 180;
                    if (orientable && open && half.equals("top")) {
                        x += 180;
                        y += 180;
                    }
                    if (!orientable && !open) {
                        y = 0;
                    }
                    ModelFile model = open ? openModel : half.equals("top") ? top : bottom;
                    builder.setVariant("facing=" + facing + ",half=" + half + ",open=" + open, model(model, x, y % 360, false));
                }
            }
        }
    }

    /** Button and pressed-button models and a variant per face, facing and powered. */
    public void buttonBlock(ButtonBlock block, ResourceLocation texture) {
        ModelFile button = models().button(name(block), texture);
        ModelFile pressed = models().buttonPressed(name(block) + "_pressed", texture);
        VariantBlockStateBuilder builder = getVariantBuilder(block);
        for (String face : new String[] {"ceiling", "floor", "wall"}) {
            for (String facing : HORIZONTAL) {
                for (boolean powered : new boolean[] {false, true}) {
                    int x = face.equals("floor") ? 0 : face.equals("wall") ? 90 : 180;
                    int y = face.equals("ceiling") ? yRot(facing) : (yRot(facing) + 180) % 360;
                    builder.setVariant("face=" + face + ",facing=" + facing + ",powered=" + powered,
                            model(powered ? pressed : button, x, y, face.equals("wall")));
                }
            }
        }
    }

    /** Up and down pressure plate models by powered. */
    public void pressurePlateBlock(PressurePlateBlock block, ResourceLocation texture) {
        ModelFile up = models().pressurePlate(name(block), texture);
        ModelFile down = models().pressurePlateDown(name(block) + "_down", texture);
        VariantBlockStateBuilder builder = getVariantBuilder(block);
        builder.setVariant("powered=false", model(up, 0, 0, false));
        builder.setVariant("powered=true", model(down, 0, 0, false));
    }

    /** Builds everything, then writes the block models, item models and block state files. */
    @Override
    public void m_213708_(CachedOutput cache) throws IOException {
        blockModels.clear();
        itemModels.clear();
        registeredBlocks.clear();
        registerStatesAndModels();
        blockModels.generateAll(cache);
        itemModels.generateAll(cache);
        for (Map.Entry<Block, VariantBlockStateBuilder> entry : registeredBlocks.entrySet()) {
            ResourceLocation key = key(entry.getKey());
            Path path = generator.m_123916_().resolve("assets/" + key.m_135827_() + "/blockstates/" + key.m_135815_() + ".json");
            DataProvider.m_236072_(cache, entry.getValue().toJson(), path);
        }
    }

    @Override
    public String m_6055_() {
        return "Block States: " + modid;
    }
}
