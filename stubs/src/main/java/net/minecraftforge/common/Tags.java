// Stand-in for Forge's Tags (not the real class): the Forge item tag keys used here.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class Tags {
    public static class Items {
        public static final TagKey<Item> MUSHROOMS = tag("mushrooms");
        public static final TagKey<Item> SEEDS = tag("seeds");

        private static TagKey<Item> tag(String name) {
            return TagKey.m_203882_(ForgeRegistries.Keys.ITEMS, new ResourceLocation("forge", name));
        }
    }
}
