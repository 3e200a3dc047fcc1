// Stand-in for Minecraft's ItemRenderer (not the real class): records each item stack it is asked to draw.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
    /** One renderStatic call: a copy of the stack and the arguments it came with. */
    public record Drawn(ItemStack stack, ItemTransforms.TransformType transformType, int light, int overlay, int seed) {
    }

    private final List<Drawn> drawn = new ArrayList<>();

    // renderStatic
    public void m_174269_(ItemStack stack, ItemTransforms.TransformType transformType, int light, int overlay,
            PoseStack poseStack, MultiBufferSource bufferSource, int seed) {
        // This records a copy of the stack; Minecraft's renderStatic draws it instead.
        drawn.add(new Drawn(stack.m_41777_(), transformType, light, overlay, seed));
    }

    public List<Drawn> drawn() {
        return drawn;
    }

    public void clear() {
        drawn.clear();
    }
}
