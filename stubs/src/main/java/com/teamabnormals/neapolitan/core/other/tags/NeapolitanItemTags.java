// Stand-in for Neapolitan's NeapolitanItemTags (not the real class): the item tags the mod reads.
package com.teamabnormals.neapolitan.core.other.tags;

import com.teamabnormals.blueprint.core.util.TagUtil;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class NeapolitanItemTags {
    public static final TagKey<Item> FRUITS_STRAWBERRY = TagUtil.itemTag("forge", "fruits/strawberry");

    private NeapolitanItemTags() {
    }
}
