// Stand-in for Neapolitan's mod class (not the real class): registers the Neapolitan stand-in registries on the mod bus.
package com.teamabnormals.neapolitan.core;

import com.teamabnormals.neapolitan.core.registry.NeapolitanItems;
import com.teamabnormals.neapolitan.core.registry.NeapolitanMobEffects;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Neapolitan.MOD_ID)
public class Neapolitan {
    public static final String MOD_ID = "neapolitan";

    public Neapolitan() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        NeapolitanItems.ITEMS.register(modEventBus);
        NeapolitanMobEffects.MOB_EFFECTS.register(modEventBus);
    }
}
