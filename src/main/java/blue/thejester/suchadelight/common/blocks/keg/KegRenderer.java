/*
 * Draws what an open keg holds: up to four ingredients arranged around the centre, each tilted and
 * stacked, and the finished result drawn larger at the middle. All drawing happens inside one pose
 * push, placed at the keg centre and turned to match the block's facing. A keg that is closed,
 * missing or has no level draws nothing. Each item is lit with the block and sky light at the
 * keg's position.
 */
package blue.thejester.suchadelight.common.blocks.keg;

import blue.thejester.suchadelight.common.registry.SADBlocks;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.state.BlockState;

public class KegRenderer implements BlockEntityRenderer<KegBlockEntity> {


    static final float offset = 0.3f;
    static final float offset2 = 0.1f;
    static final  int angleTilt = 25;
    static final  int angleOff = 8;
    static final float scale = 0.4f;

    public KegRenderer(BlockEntityRendererProvider.Context ctx) {
    }

    /**
     * One offset per ingredient slot, each rotated a quarter turn from the last. Four entries
     * match the four ingredient slots, so the index stays in range.
     */
    private static final Vector3f[] faces = {
            new Vector3f( offset2, offset, 0),
            new Vector3f(-offset, offset2, 0),
            new Vector3f(-offset2,-offset, 0),
            new Vector3f( offset,-offset2, 0)
    };

    @Override
    public void m_6922_(KegBlockEntity pBlockEntity, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBufferSource, int pPackedLight, int pPackedOverlay) {
        if (isClosed(pBlockEntity)) {
            return;
        }
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();

        List<ItemStack> ingredients = pBlockEntity.getIngredients();
        ItemStack result = pBlockEntity.getMeal();

        pPoseStack.m_85836_();
        // Moves to the block centre at height 0.24, shrinks everything to 0.4, then turns 90
        // degrees before the facing turn.
        pPoseStack.m_85837_(0.5D, 0.24F, 0.5D);
        pPoseStack.m_85841_(scale, scale, scale);
        pPoseStack.m_85845_(Vector3f.f_122223_.m_122240_(90));

        switch (pBlockEntity.m_58900_().m_61143_(KegBlock.FACING)) {
            case NORTH -> pPoseStack.m_85845_(Vector3f.f_122227_.m_122240_(0));
            case EAST -> pPoseStack.m_85845_(Vector3f.f_122227_.m_122240_(90));
            case SOUTH -> pPoseStack.m_85845_(Vector3f.f_122227_.m_122240_(180));
            case WEST -> pPoseStack.m_85845_(Vector3f.f_122227_.m_122240_(270));
        }

        for (int i = 0; i < ingredients.size(); i++) {
            pPoseStack.m_85836_();
            // Ingredient i is moved to its slot offset and 0.2 further back for each earlier item.
            // It is then turned 90·i degrees and tilted by 25 and 8 degrees.
            pPoseStack.m_85837_(faces[i].m_122239_(), faces[i].m_122260_(),  -0.2F * i);
            pPoseStack.m_85845_(Vector3f.f_122227_.m_122240_(90 * i));
            pPoseStack.m_85845_(Vector3f.f_122222_.m_122240_(angleTilt));
            pPoseStack.m_85845_(Vector3f.f_122225_.m_122240_(angleOff));
            renderItemStack(pBlockEntity, pPoseStack, pBufferSource, itemRenderer, ingredients.get(i));
            pPoseStack.m_85849_();
        }
        if (!result.m_41619_()) {
            // The result is scaled 1.5 inside the outer pose only, drawing it at 0.6 of full size
            // with no slot offset.
            pPoseStack.m_85841_(1.5F, 1.5F, 1.5F);
            renderItemStack(pBlockEntity, pPoseStack, pBufferSource, itemRenderer, result);
        }
        pPoseStack.m_85849_();
    }

    private boolean isClosed(KegBlockEntity pBlockEntity) {
        Level level = pBlockEntity.m_58904_();
        BlockPos pos = pBlockEntity.m_58899_();
        if (level == null) return true;

        BlockState state = level.m_8055_(pos);
        if (!state.m_60713_(SADBlocks.KEG.get())) {
            return true;
        } else {
            // The state is read from the level rather than the cached one, so a block that is not
            // a keg counts as closed.
            return !state.m_61143_(KegBlock.OPEN);
        }

    }

    private void renderItemStack(KegBlockEntity pBlockEntity, PoseStack pPoseStack, MultiBufferSource pBufferSource, ItemRenderer itemRenderer, ItemStack stack) {
        itemRenderer.m_174269_(
                stack, ItemTransforms.TransformType.GUI, getLightLevel(pBlockEntity.m_58904_(), pBlockEntity.m_58899_()), OverlayTexture.f_118083_, pPoseStack, pBufferSource, 1);
    }

    private int getLightLevel(Level level, BlockPos pos) {
        // Block and sky light at the keg are packed into the single light value the item renderer
        // takes.
        int bLight = level.m_45517_(LightLayer.BLOCK, pos);
        int sLight = level.m_45517_(LightLayer.SKY, pos);
        return LightTexture.m_109885_(bLight, sLight);
    }
}
