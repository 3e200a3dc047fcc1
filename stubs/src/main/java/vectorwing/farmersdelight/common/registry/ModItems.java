// Stand-in for Farmer's Delight's ModItems (not the real class): the Farmer's Delight items the mod uses, registered under farmersdelight.
package vectorwing.farmersdelight.common.registry;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "farmersdelight");

    public static final RegistryObject<Item> BACON = item("bacon");
    public static final RegistryObject<Item> BONE_BROTH = item("bone_broth");
    public static final RegistryObject<Item> BROWN_MUSHROOM_COLONY = item("brown_mushroom_colony");
    public static final RegistryObject<Item> CABBAGE = item("cabbage");
    public static final RegistryObject<Item> COOKED_BACON = item("cooked_bacon");
    public static final RegistryObject<Item> HAMBURGER = item("hamburger");
    public static final RegistryObject<Item> MINCED_BEEF = item("minced_beef");
    public static final RegistryObject<Item> ONION = item("onion");
    public static final RegistryObject<Item> PIE_CRUST = item("pie_crust");
    public static final RegistryObject<Item> PUMPKIN_SLICE = item("pumpkin_slice");
    public static final RegistryObject<Item> RAW_PASTA = item("raw_pasta");
    public static final RegistryObject<Item> RICE = item("rice");
    public static final RegistryObject<Item> RICE_PANICLE = item("rice_panicle");
    public static final RegistryObject<Item> TOMATO = item("tomato");
    public static final RegistryObject<Item> TOMATO_SAUCE = item("tomato_sauce");
    public static final RegistryObject<Item> WHEAT_DOUGH = item("wheat_dough");

    private static RegistryObject<Item> item(String name) {
        // Each item is a plain Item with default properties, so none is edible or places a block,
        // unlike Farmer's Delight, where for example the hamburger is a food.
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }
}
