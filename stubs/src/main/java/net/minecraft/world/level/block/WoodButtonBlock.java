// Stand-in for Minecraft's WoodButtonBlock (not the real class): a wooden button.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class WoodButtonBlock extends ButtonBlock {
    public WoodButtonBlock(BlockBehaviour.Properties properties) {
        super(true, properties);
    }
}
