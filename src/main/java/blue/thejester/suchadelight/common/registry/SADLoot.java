/*
 * Declares the deferred register of global loot modifier codecs in the "suchadelight" namespace
 * and adds one entry, "corngrass", taken from CornGrassLootModifier. CORNGRASS resolves only after
 * the register has been attached to a mod event bus and registration has fired.
 */
package blue.thejester.suchadelight.common.registry;

import blue.thejester.suchadelight.common.loot.CornGrassLootModifier;

import com.mojang.serialization.Codec;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SADLoot {

    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIERS = DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "suchadelight");

    public static final RegistryObject<Codec<CornGrassLootModifier>> CORNGRASS = GLOBAL_LOOT_MODIFIERS.register("corngrass", CornGrassLootModifier.CODEC);


}
