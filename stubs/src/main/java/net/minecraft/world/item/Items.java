// Stand-in for Minecraft's Items (not the real class): the vanilla items the code names, registered into ForgeRegistries.ITEMS at class init.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public class Items {
    // Ids: vanilla where the use makes the item plain, else made from the field name.
    public static final Item f_41852_ = register("air");
    public static final Item f_42399_ = register("bowl");
    public static final Item f_42590_ = register("glass_bottle");
    public static final Item f_42499_ = register("bone_meal", new BoneMealItem(new Item.Properties()));
    public static final Item f_42616_ = register("emerald");
    public static final Item f_42410_ = register("apple");
    public static final Item f_42674_ = register("baked_potato");
    public static final Item f_42579_ = register("beef");
    public static final Item f_42732_ = register("beetroot");
    public static final Item f_42500_ = register("bone");
    public static final Item f_42406_ = register("bread");
    public static final Item f_42619_ = register("carrot");
    public static final Item f_42003_ = register("chorus_flower");
    public static final Item f_42461_ = register("clay_ball");
    public static final Item f_42659_ = register("cooked_mutton");
    public static final Item f_42572_ = register("cookie");
    public static final Item f_41954_ = register("crimson_fungus");
    public static final Item f_42576_ = register("dried_kelp");
    public static final Item f_151025_ = register("glow_lichen");
    public static final Item f_42587_ = register("gold_nugget");
    public static final Item f_42403_ = register("gunpowder");
    /**
     * A plain item here; Minecraft's honey bottle is food, stacks to 16 and leaves a glass bottle.
     */
    public static final Item f_42787_ = register("honey_bottle");
    public static final Item f_42025_ = register("iron_bars");
    public static final Item f_42575_ = register("melon_slice");
    public static final Item f_42658_ = register("mutton");
    public static final Item f_42485_ = register("porkchop");
    public static final Item f_42620_ = register("potato");
    public static final Item f_42529_ = register("pufferfish");
    public static final Item f_42046_ = register("pumpkin");
    public static final Item f_42208_ = register("rose_bush");
    public static final Item f_41867_ = register("seagrass");
    public static final Item f_42580_ = register("cooked_beef");
    public static final Item f_42398_ = register("stick");
    public static final Item f_42501_ = register("sugar");
    public static final Item f_41909_ = register("sugar_cane");
    public static final Item f_42206_ = register("sunflower");
    public static final Item f_42780_ = register("sweet_berries");
    public static final Item f_42405_ = register("wheat");
    /**
     * A plain item here; Minecraft's water bucket stacks to 1 and leaves a bucket when crafted.
     */
    public static final Item f_42447_ = register("water_bucket");
    public static final Item f_42687_ = register("pumpkin_pie");
    public static final Item f_41845_ = register("f_41845_"); // caskLog
    public static final Item f_41850_ = register("f_41850_"); // caskLog
    public static final Item f_42784_ = register("f_42784_"); // caskSeal's other item
    public static final Item f_42492_ = register("f_42492_"); // what a lava pad is cut into
    public static final Item f_42493_ = register("f_42493_"); // wild eggplant cut result
    public static final Item f_42497_ = register("f_42497_"); // wild peppers cut result
    public static final Item f_42539_ = register("f_42539_"); // wild crops cut result
    public static final Item f_42401_ = register("f_42401_"); // 'S' of the edible shovel recipe
    public static final Item f_151079_ = register("f_151079_"); // a jam fruit
    // What an ingredient of an empty tag shows (the barrier, as Forge does); not named by the code.
    public static final Item BARRIER = register("barrier");

    private static Item register(String path) {
        return register(path, new Item(new Item.Properties()));
    }

    private static Item register(String path, Item item) {
        ForgeRegistry.of(Registry.f_122904_).register(new ResourceLocation("minecraft", path), item);
        return item;
    }
}
