// Stand-in for Farmer's Delight's mod class (not the real class): registers the Farmer's Delight stand-in registries on the mod bus.
package vectorwing.farmersdelight;

import net.minecraft.core.Registry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import vectorwing.farmersdelight.common.registry.ModBlocks;
import vectorwing.farmersdelight.common.registry.ModEffects;
import vectorwing.farmersdelight.common.registry.ModItems;
import vectorwing.farmersdelight.common.registry.ModSounds;
import vectorwing.farmersdelight.common.tag.ModTags;

@Mod(FarmersDelight.MODID)
public class FarmersDelight {
    public static final String MODID = "farmersdelight";

    public FarmersDelight() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModEffects.EFFECTS.register(modEventBus);
        ModSounds.SOUNDS.register(modEventBus);
        // Host data: once the blocks are registered, the rope is in the ropes tag.
        modEventBus.addListener((RegisterEvent event) -> {
            if (event.getRegistryKey().equals(Registry.f_122901_)) {
                ForgeRegistries.BLOCKS.addToTag(ModTags.ROPES, ModBlocks.ROPE.get());
            }
        });
    }
}
