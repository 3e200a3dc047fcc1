/*
 * Builds item and block tag keys through TagUtil. The outer constants use the "suchadelight"
 * namespace, and the nested Forge class builds item keys under "forge" with slash paths such as
 * "crops/corn". Each key is created once during class initialization and only names a tag; which
 * items or blocks belong to it comes from tag data, not from these constants.
 */
package blue.thejester.suchadelight.common.registry;

import com.teamabnormals.blueprint.core.util.TagUtil;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

@SuppressWarnings("unused")
public class SADTags {

    public static final TagKey<Item> PINEAPPLE = itemTag("pineapple");
    public static final TagKey<Item> CUCUMBER = itemTag("cucumber");
    public static final TagKey<Item> SALAMI = itemTag("salami");
    public static final TagKey<Item> CINNAMON_LOGS = itemTag("cinnamon_logs");
    /**
     * The path is plural ("jam_fruits") while the field name is singular, so tag data files must
     * use the plural path.
     */
    public static final TagKey<Item> JAM_FRUIT = itemTag("jam_fruits");
    public static final TagKey<Item> CHEESE = itemTag("cheese");

    public static final TagKey<Block> PINEAPPLE_SOIL = blockTag("pineapple_soil");
    public static final TagKey<Block> MINEABLE_WITH_HOVEL = blockTag("mineable_with_hovel");

    /**
     * Both helpers fix the namespace, so callers pass only the path; for example, "pineapple_soil"
     * becomes suchadelight:pineapple_soil.
     */
    private static TagKey<Block> blockTag(String n) {
        return TagUtil.blockTag("suchadelight", n);
    }

    private static TagKey<Item> itemTag(String n) {
        return TagUtil.itemTag("suchadelight", n);
    }

    public static class Forge {
        public static final TagKey<Item> CROP_BEAN = itemTag("crops/bean");
        public static final TagKey<Item> CROP_CORN = itemTag("crops/corn");
        public static final TagKey<Item> CROP_CUCUMBER = itemTag("crops/cucumber");
        public static final TagKey<Item> CROP_EGGPLANT = itemTag("crops/eggplant");
        public static final TagKey<Item> CROP_OLIVE = itemTag("crops/olive");
        public static final TagKey<Item> CROP_PEANUT = itemTag("crops/peanut");
        public static final TagKey<Item> CROP_PEPPER = itemTag("crops/pepper");
        public static final TagKey<Item> CROP_PINEAPPLE = itemTag("crops/pineapple");
        public static final TagKey<Item> CROP_TEA = itemTag("crops/tea");

        public static final TagKey<Item> SEEDS_CORN = itemTag("seeds/corn");
        public static final TagKey<Item> SEEDS_EGGPLANT = itemTag("seeds/eggplant");
        public static final TagKey<Item> SEEDS_PEPPER = itemTag("seeds/pepper");
        public static final TagKey<Item> SEEDS_CUCUMBER = itemTag("seeds/cucumber");

        public static final TagKey<Item> VEGETABLE_CORN = itemTag("vegetables/corn");
        public static final TagKey<Item> VEGETABLE_EGGPLANT = itemTag("vegetables/eggplant");
        public static final TagKey<Item> VEGETABLE_PEPPER = itemTag("vegetables/pepper");
        public static final TagKey<Item> VEGETABLE_CUCUMBER = itemTag("vegetables/cucumber");

        /**
         * Inside Forge this itemTag hides the outer one, so every unqualified itemTag call in this
         * class resolves to the forge namespace; CROP_BEAN, for example, becomes forge:crops/bean.
         */
        private static TagKey<Item> itemTag(String n) {
            return TagUtil.itemTag("forge", n);
        }
    }

}
