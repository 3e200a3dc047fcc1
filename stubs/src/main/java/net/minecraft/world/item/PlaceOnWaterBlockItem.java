// Stand-in for Minecraft's PlaceOnWaterBlockItem (not the real class): places its block on top of the fluid block that was clicked.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class PlaceOnWaterBlockItem extends BlockItem {
    public PlaceOnWaterBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    // useOn: the game aims at the fluid surface (no ray tracing here: the clicked block is that fluid);
    // the block goes into the space above it, and only stays if it may stand on that fluid
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        var above = context.m_8083_().m_7494_();
        BlockHitResult hit = new BlockHitResult(new Vec3(above.m_123341_() + 0.5, above.m_123342_(), above.m_123343_() + 0.5), Direction.UP, above, false);
        return super.m_6225_(new UseOnContext(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), hit));
    }
}
