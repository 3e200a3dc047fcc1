// Stand-in for Minecraft's Attributes (not the real class): the attributes a tool's modifiers name.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    // ATTACK_DAMAGE
    public static final Attribute f_22281_ = new Attribute("attribute.name.generic.attack_damage");
    // ATTACK_SPEED
    public static final Attribute f_22283_ = new Attribute("attribute.name.generic.attack_speed");
}
