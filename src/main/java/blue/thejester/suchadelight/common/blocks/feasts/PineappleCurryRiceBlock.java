/*
 * Feast block that picks its shape by indexing a static array with the remaining SERVINGS count.
 * The shape therefore changes as servings are taken, while facing has no effect.
 */
package blue.thejester.suchadelight.common.blocks.feasts;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import vectorwing.farmersdelight.common.block.FeastBlock;

public class PineappleCurryRiceBlock extends FeastBlock {


    public PineappleCurryRiceBlock(BlockBehaviour.Properties properties, Supplier<Item> servingItem, boolean hasLeftovers) {
        super(properties, servingItem, hasLeftovers);
    }


    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        // The SERVINGS value is used directly as the array index, so it must lie between 0 and 4;
        // a larger value throws ArrayIndexOutOfBoundsException.
        return SHAPES[state.m_61143_(SERVINGS)];
    }

    /**
     * The index equals the serving count. Entries 0 to 2 are identical, and only the fifth number
     * grows: 5 up to index 2, then 6 at index 3 and 8 at index 4.
     */
    protected static final VoxelShape[] SHAPES = {
            Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 5.0D, 14.0D),
            Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 5.0D, 14.0D),
            Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 5.0D, 14.0D),
            Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 6.0D, 14.0D),
            Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 8.0D, 14.0D) };


}
