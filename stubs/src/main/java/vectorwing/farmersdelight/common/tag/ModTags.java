// Stand-in for Farmer's Delight's ModTags (not the real class): the farmersdelight: block tags the mod reads and fills.
package vectorwing.farmersdelight.common.tag;

import com.teamabnormals.blueprint.core.util.TagUtil;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public final class ModTags {
    // Blocks a tomato-style vine may climb (when Configuration allows tagged ropes).
    public static final TagKey<Block> ROPES = TagUtil.blockTag("farmersdelight", "ropes");
    public static final TagKey<Block> WILD_CROPS = TagUtil.blockTag("farmersdelight", "wild_crops");

    private ModTags() {
    }
}
