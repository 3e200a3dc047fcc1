// Stand-in for Minecraft's Minecraft client (not the real class): the one client, its level and its item renderer.
package net.minecraft.client;

import javax.annotation.Nullable;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static Minecraft instance;

    // level: the client's level, null until one is loaded (the host or a test sets it).
    @Nullable
    public Level f_91073_;
    private final ItemRenderer itemRenderer = new ItemRenderer();

    // getInstance
    public static synchronized Minecraft m_91087_() {
        // Lazily made; Minecraft's getter never constructs it.
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    // getItemRenderer
    public ItemRenderer m_91291_() {
        return itemRenderer;
    }
}
