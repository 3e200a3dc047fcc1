// Stand-in for FML's FMLCommonSetupEvent (not the real class): posted on the mod bus after registration, on both sides.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
