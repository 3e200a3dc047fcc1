// Stand-in for Minecraft's LightTexture (not the real class): packs block and sky light into one int.
package net.minecraft.client.renderer;

public class LightTexture {
    // pack: block light in bits 4-7, sky light in bits 20-23
    public static int m_109885_(int blockLight, int skyLight) {
        return blockLight << 4 | skyLight << 20;
    }
}
