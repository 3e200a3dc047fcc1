// Stand-in for Minecraft's FluidState (not the real class): the fluid in a block space.
package net.minecraft.world.level.material;

public final class FluidState {
    private final Fluid fluid;

    FluidState(Fluid fluid) {
        this.fluid = fluid;
    }

    // getType
    public Fluid m_76152_() {
        return fluid;
    }

    // isEmpty
    public boolean m_76178_() {
        return fluid == Fluids.f_76191_;
    }

    @Override
    public String toString() {
        return "FluidState{" + fluid + "}";
    }
}
