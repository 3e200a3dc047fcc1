// Stand-in for Blueprint's TagUtil (not the real class): makes block and item tag keys.
package com.teamabnormals.blueprint.core.util;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class TagUtil {
    private TagUtil() {
    }

    public static TagKey<Block> blockTag(String namespace, String path) {
        return TagKey.m_203882_(Registry.f_122901_, new ResourceLocation(namespace, path));
    }

    public static TagKey<Item> itemTag(String namespace, String path) {
        return TagKey.m_203882_(Registry.f_122904_, new ResourceLocation(namespace, path));
    }
}
