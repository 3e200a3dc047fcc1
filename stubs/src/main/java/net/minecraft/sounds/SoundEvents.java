// Stand-in for Minecraft's SoundEvents (not the real class): the vanilla sound constants the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11724_ = create("block.barrel.close");
    public static final SoundEvent f_11725_ = create("block.barrel.open");
    public static final SoundEvent f_11769_ = create("item.bottle.empty");
    public static final SoundEvent f_11770_ = create("item.bottle.fill");
    // Ids made from the field name where the vanilla id is not plain from the call site.
    public static final SoundEvent f_11838_ = create("f_11838_");
    public static final SoundEvent f_12019_ = create("f_12019_");
    public static final SoundEvent f_12165_ = create("f_12165_");
    public static final SoundEvent f_12457_ = create("item.sweet_berries.pick_from_bush");

    private SoundEvents() {
    }

    private static SoundEvent create(String id) {
        return new SoundEvent(new ResourceLocation("minecraft", id));
    }
}
