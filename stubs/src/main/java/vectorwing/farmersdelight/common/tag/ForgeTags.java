// Stand-in for Farmer's Delight's ForgeTags (not the real class): the forge: item tags the mod reads and fills.
package vectorwing.farmersdelight.common.tag;

import com.teamabnormals.blueprint.core.util.TagUtil;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class ForgeTags {
    public static final TagKey<Item> BERRIES = forge("berries");
    public static final TagKey<Item> BREAD = forge("bread");
    public static final TagKey<Item> COOKED_FISHES = forge("cooked_fishes");
    public static final TagKey<Item> CROPS = forge("crops");
    public static final TagKey<Item> EGGS = forge("eggs");
    public static final TagKey<Item> GRAIN = forge("grain");
    public static final TagKey<Item> MILK = forge("milk");
    public static final TagKey<Item> MILK_BOTTLE = forge("milk/milk_bottle");
    public static final TagKey<Item> RAW_BEEF = forge("raw_beef");
    public static final TagKey<Item> RAW_CHICKEN = forge("raw_chicken");
    public static final TagKey<Item> RAW_FISHES = forge("raw_fishes");
    public static final TagKey<Item> RAW_FISHES_SALMON = forge("raw_fishes/salmon");
    public static final TagKey<Item> SEEDS = forge("seeds");
    public static final TagKey<Item> TOOLS_KNIVES = forge("tools/knives");
    public static final TagKey<Item> TOOLS_SHOVELS = forge("tools/shovels");
    public static final TagKey<Item> VEGETABLES = forge("vegetables");

    private ForgeTags() {
    }

    private static TagKey<Item> forge(String path) {
        return TagUtil.itemTag("forge", path);
    }
}
