// Stand-in for Neapolitan's NeapolitanItems (not the real class): the Neapolitan items the mod uses, registered under neapolitan.
package com.teamabnormals.neapolitan.core.registry;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NeapolitanItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "neapolitan");

    public static final RegistryObject<Item> BANANA = item("banana");
    public static final RegistryObject<Item> CHOCOLATE_BAR = item("chocolate_bar");
    public static final RegistryObject<Item> DRIED_VANILLA_PODS = item("dried_vanilla_pods");
    public static final RegistryObject<Item> ICE_CUBES = item("ice_cubes");
    public static final RegistryObject<Item> MINT_LEAVES = item("mint_leaves");
    public static final RegistryObject<Item> STRAWBERRIES = item("strawberries");

    /**
     * Each item here is a plain Item with default properties, while Neapolitan's strawberries,
     * bananas and chocolate bar are foods.
     */
    private static RegistryObject<Item> item(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }
}
