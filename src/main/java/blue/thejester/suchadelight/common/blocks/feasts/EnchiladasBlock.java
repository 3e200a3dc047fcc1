/*
 * Feast block whose shape depends only on how many servings remain. With SERVINGS at zero it
 * returns the plate-only shape; otherwise it returns a shape that merges the plate with a second
 * box. Both shapes are static and built once.
 */
package blue.thejester.suchadelight.common.blocks.feasts;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import vectorwing.farmersdelight.common.block.FeastBlock;

public class EnchiladasBlock extends FeastBlock {

    protected static final VoxelShape PLATE_SHAPE = Block.m_49796_(1D, 0D, 1D, 15D, 2D, 15D);

    public EnchiladasBlock(BlockBehaviour.Properties properties, Supplier<Item> servingItem, boolean hasLeftovers) {
        super(properties, servingItem, hasLeftovers);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        // Any nonzero count, for example 1 or 4, gives the same ROAST_SHAPE, and facing is
        // ignored.
        return (state.m_61143_(SERVINGS) == 0) ? PLATE_SHAPE : ROAST_SHAPE;
    }

    /**
     * Declared after PLATE_SHAPE, so static initialization in textual order has already set
     * PLATE_SHAPE when it is merged here.
     */
    protected static final VoxelShape ROAST_SHAPE = Shapes.m_83148_(PLATE_SHAPE, Block.m_49796_(2D, 2D, 2D, 14D, 5D, 14D), BooleanOp.f_82695_);

}
