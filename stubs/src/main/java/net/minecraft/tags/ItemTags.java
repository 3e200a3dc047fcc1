// Stand-in for Minecraft's ItemTags (not the real class): the vanilla item tag keys the mod names (contents are filled by the Items stand-in).
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> f_13151_ = create("piglin_loved");
    public static final TagKey<Item> f_13168_ = create("planks");
    public static final TagKey<Item> f_13170_ = create("wooden_buttons");
    public static final TagKey<Item> f_13173_ = create("wooden_doors");
    public static final TagKey<Item> f_13177_ = create("wooden_pressure_plates");
    public static final TagKey<Item> f_13178_ = create("wooden_trapdoors");
    public static final TagKey<Item> f_13180_ = create("saplings");
    public static final TagKey<Item> f_13182_ = create("logs");

    private ItemTags() {
    }

    // Forge's create(ResourceLocation): an item tag key with the given id
    public static TagKey<Item> create(ResourceLocation id) {
        return TagKey.m_203882_(Registry.f_122904_, id);
    }

    private static TagKey<Item> create(String path) {
        return TagKey.m_203882_(Registry.f_122904_, new ResourceLocation("minecraft", path));
    }
}
