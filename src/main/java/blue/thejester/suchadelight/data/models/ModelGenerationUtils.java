/*
 * Default helpers that turn registry names into ResourceLocations in the "suchadelight" namespace,
 * under the item/, item/cooked/ and block/ folders. Names come from Forge registry keys through
 * m_135815_(), so any class implementing this interface shares the same path rules.
 */
package blue.thejester.suchadelight.data.models;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public interface ModelGenerationUtils {
	public String ITEM_PATH = "item/";
	public String BLOCK_PATH = "block/";

	
	public default ResourceLocation itemResourcePath(String itemname) {
		return new ResourceLocation("suchadelight", ITEM_PATH + itemname);
	}
	
	public default ResourceLocation cookedItemResourcePath(String itemname) {
		// For example, "pizza" gives suchadelight:item/cooked/pizza.
		return new ResourceLocation("suchadelight", ITEM_PATH + "cooked/" + itemname);
	}
	
	public default ResourceLocation itemResourcePath(Item item) {
		return itemResourcePath(this.getItemName(item));
	}
	
	
	public default ResourceLocation blockResourcePath(String name) {
		return new ResourceLocation("suchadelight", BLOCK_PATH + name);
	}
	
	public default ResourceLocation blockResourcePath(Block block) {
		return blockResourcePath(this.getBlockName(block));
	}
	
	public default String getItemName(Item item) {
		// The name comes from the item's Forge registry key, so the item must be registered for
		// this lookup to work.
		return ForgeRegistries.ITEMS.getKey(item).m_135815_();
	}
	
	
	
	public default String getBlockName(Block b) {
		return ForgeRegistries.BLOCKS.getKey(b).m_135815_();
	}
	
}
