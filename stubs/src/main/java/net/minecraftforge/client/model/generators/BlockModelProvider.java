// Stand-in for Forge's BlockModelProvider (not the real class): a model provider for the block folder.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockModelProvider extends ModelProvider {
    public BlockModelProvider(DataGenerator generator, String modid, ExistingFileHelper existingFileHelper) {
        super(generator, modid, BLOCK_FOLDER, existingFileHelper);
    }

    @Override
    public String m_6055_() {
        return "Block Models: " + modid;
    }
}
