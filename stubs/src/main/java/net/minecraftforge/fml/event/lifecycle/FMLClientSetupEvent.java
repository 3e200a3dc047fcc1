// Stand-in for FML's FMLClientSetupEvent (not the real class): posted on the mod bus after common setup, on the client only.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
