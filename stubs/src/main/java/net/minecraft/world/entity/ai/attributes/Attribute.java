// Stand-in for Minecraft's Attribute (not the real class): an entity attribute, known by its description id.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    public final String descriptionId;

    protected Attribute(String descriptionId) {
        this.descriptionId = descriptionId;
    }
}
