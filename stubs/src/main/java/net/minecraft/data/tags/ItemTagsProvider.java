// Stand-in for Minecraft's ItemTagsProvider (not the real class): a tags provider over the item registry.
package net.minecraft.data.tags;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
    public ItemTagsProvider(DataGenerator generator, BlockTagsProvider blockTags, String modId, ExistingFileHelper existingFileHelper) {
        // blockTags is ignored here; Minecraft keeps it so block tags can be copied into item
        // tags.
        super(generator, Registry.f_122904_, modId, existingFileHelper);
    }
}
