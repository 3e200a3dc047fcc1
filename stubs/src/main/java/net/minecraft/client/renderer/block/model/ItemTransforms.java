// Stand-in for Minecraft's ItemTransforms (not the real class): only the transform types the mod draws with.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public enum TransformType {
        /**
         * Only GUI is defined here; Minecraft's enum has more transform types.
         */
        GUI
    }
}
