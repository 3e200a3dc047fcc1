// Stand-in for Forge's ModelProvider (not the real class): builds models under one folder and writes them to assets/<ns>/models.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider implements DataProvider {
    public static final String BLOCK_FOLDER = "block";
    public static final String ITEM_FOLDER = "item";

    protected final DataGenerator generator;
    protected final String modid;
    protected final String folder;
    public final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, ModelBuilder> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(DataGenerator generator, String modid, String folder, ExistingFileHelper existingFileHelper) {
        this.generator = generator;
        this.modid = modid;
        this.folder = folder;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    /** The builder for a model name ("name", "ns:name" or with a folder); the same name gives the same builder. */
    public ModelBuilder getBuilder(String path) {
        // The new location is not recorded with the existing file helper, whereas Forge's
        // getBuilder tracks each generated model there so that later existence checks count it.
        return generatedModels.computeIfAbsent(inFolder(path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path)), ModelBuilder::new);
    }

    /** A location without a folder is put in this provider's folder (ns:name is ns:block/name). */
    private ResourceLocation inFolder(ResourceLocation loc) {
        return loc.m_135815_().contains("/") ? loc : new ResourceLocation(loc.m_135827_(), folder + "/" + loc.m_135815_());
    }

    public ResourceLocation mcLoc(String name) {
        return new ResourceLocation(name);
    }

    public ModelBuilder withExistingParent(String name, String parent) {
        return withExistingParent(name, mcLoc(parent));
    }

    public ModelBuilder withExistingParent(String name, ResourceLocation parent) {
        // The parent's existence is only checked when its location is read, at generation time,
        // whereas Forge's getExistingFile asserts existence at once and throws here.
        return getBuilder(name).parent(new ModelFile.ExistingModelFile(inFolder(parent), existingFileHelper));
    }

    private ModelBuilder singleTexture(String name, String parent, String key, ResourceLocation texture) {
        return withExistingParent(name, mcLoc(BLOCK_FOLDER + "/" + parent)).texture(key, texture);
    }

    public ModelBuilder cubeAll(String name, ResourceLocation texture) {
        return singleTexture(name, "cube_all", "all", texture);
    }

    public ModelBuilder cross(String name, ResourceLocation cross) {
        return singleTexture(name, "cross", "cross", cross);
    }

    public ModelBuilder cubeBottomTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return withExistingParent(name, mcLoc(BLOCK_FOLDER + "/cube_bottom_top"))
                .texture("side", side).texture("bottom", bottom).texture("top", top);
    }

    ModelBuilder cubeColumn(String name, ResourceLocation side, ResourceLocation end) {
        return withExistingParent(name, mcLoc(BLOCK_FOLDER + "/cube_column")).texture("side", side).texture("end", end);
    }

    ModelBuilder cubeColumnHorizontal(String name, ResourceLocation side, ResourceLocation end) {
        return withExistingParent(name, mcLoc(BLOCK_FOLDER + "/cube_column_horizontal")).texture("side", side).texture("end", end);
    }

    /** A door half model; parent is e.g. door_bottom_left_open. */
    ModelBuilder door(String name, String parent, ResourceLocation bottom, ResourceLocation top) {
        return withExistingParent(name, mcLoc(BLOCK_FOLDER + "/" + parent)).texture("bottom", bottom).texture("top", top);
    }

    /** A trapdoor model; parent is e.g. template_orientable_trapdoor_bottom. */
    ModelBuilder trapdoor(String name, String parent, ResourceLocation texture) {
        return singleTexture(name, parent, "texture", texture);
    }

    ModelBuilder button(String name, ResourceLocation texture) {
        return singleTexture(name, "button", "texture", texture);
    }

    ModelBuilder buttonPressed(String name, ResourceLocation texture) {
        return singleTexture(name, "button_pressed", "texture", texture);
    }

    public ModelBuilder buttonInventory(String name, ResourceLocation texture) {
        return singleTexture(name, "button_inventory", "texture", texture);
    }

    ModelBuilder pressurePlate(String name, ResourceLocation texture) {
        return singleTexture(name, "pressure_plate_up", "texture", texture);
    }

    ModelBuilder pressurePlateDown(String name, ResourceLocation texture) {
        return singleTexture(name, "pressure_plate_down", "texture", texture);
    }

    void clear() {
        generatedModels.clear();
    }

    /** Writes every built model to assets/<ns>/models/<path>.json. */
    void generateAll(CachedOutput cache) throws IOException {
        for (ModelBuilder model : generatedModels.values()) {
            ResourceLocation loc = model.getLocation();
            Path path = generator.m_123916_().resolve("assets/" + loc.m_135827_() + "/models/" + loc.m_135815_() + ".json");
            DataProvider.m_236072_(cache, model.toJson(), path);
        }
    }

    @Override
    public void m_213708_(CachedOutput cache) throws IOException {
        clear();
        registerModels();
        generateAll(cache);
    }
}
