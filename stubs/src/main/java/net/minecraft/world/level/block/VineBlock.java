// Stand-in for Minecraft's VineBlock (not the real class): knows which neighbours a vine may cling to.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class VineBlock extends Block {
    public VineBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // isAcceptableNeighbour: the neighbour's face toward the vine is full
    public static boolean m_57853_(BlockGetter level, BlockPos neighborPos, Direction direction) {
        return Block.m_49918_(level.m_8055_(neighborPos).m_60812_(level, neighborPos), direction.m_122424_());
    }
}
