// Stand-in for Minecraft's AttributeModifier (not the real class): an amount added to an attribute.
package net.minecraft.world.entity.ai.attributes;

public class AttributeModifier {
    private final double amount;

    public AttributeModifier(double amount) {
        this.amount = amount;
    }

    // getAmount
    public double m_22218_() {
        return amount;
    }
}
