// Stand-in for Minecraft's Fluid (not the real class): a kind of fluid (empty, water, lava) with its still and flowing forms.
package net.minecraft.world.level.material;

public class Fluid {
    private final String name;
    private final FluidState defaultState;
    Fluid stillForm = this;

    public Fluid(String name) {
        this.name = name;
        this.defaultState = new FluidState(this);
    }

    // defaultFluidState
    public FluidState m_76145_() {
        return defaultState;
    }

    // isSame: the same fluid, still or flowing
    public boolean m_6212_(Fluid other) {
        return other != null && other.stillForm == this.stillForm;
    }

    @Override
    public String toString() {
        return "Fluid{" + name + "}";
    }
}
