// Stand-in for Minecraft's MultiBufferSource (not the real interface): where renderers draw into (nothing is drawn in the stand-in).
package net.minecraft.client.renderer;

/**
 * This has no getBuffer, while Minecraft's interface has one.
 */
public interface MultiBufferSource {
}
