/*
 * Feast block whose shape turns with its facing only. A static initializer merges a plate with one
 * direction-specific box for each of the four horizontal directions, and m_5940_ returns the entry
 * for the state's FACING value. Servings never change the shape.
 */
package blue.thejester.suchadelight.common.blocks.feasts;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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

public class SchoolLunchPlatterBlock extends FeastBlock {


    public SchoolLunchPlatterBlock(BlockBehaviour.Properties properties, Supplier<Item> servingItem, boolean hasLeftovers) {
        super(properties, servingItem, hasLeftovers);
    }

    /**
     * Declared after the constructor, but static fields and the static block run at class load in
     * textual order, before any instance exists.
     */
    protected static final HashMap<Direction, VoxelShape> SHAPES = new HashMap<>();
    private static final VoxelShape PLATE_SHAPE = Block.m_49796_(1D, 0D, 1D, 15D, 2D, 15D);

    static {
        // The directions differ only in which bounds are narrowed. EAST uses 9 to 14 on the third
        // and sixth numbers and WEST uses 2 to 7 there. NORTH uses 9 to 14 on the first and fourth
        // numbers and SOUTH uses 2 to 7.
        SHAPES.put(Direction.EAST, Shapes.m_83148_(PLATE_SHAPE, Block.m_49796_(2D, 2D, 9D, 14D, 8D, 14D), BooleanOp.f_82695_));
        SHAPES.put(Direction.NORTH, Shapes.m_83148_(PLATE_SHAPE, Block.m_49796_(9D, 2D, 2D, 14D, 8D, 14D), BooleanOp.f_82695_));
        SHAPES.put(Direction.WEST, Shapes.m_83148_(PLATE_SHAPE, Block.m_49796_(2D, 2D, 2D, 14D, 8D, 7D), BooleanOp.f_82695_));
        SHAPES.put(Direction.SOUTH, Shapes.m_83148_(PLATE_SHAPE, Block.m_49796_(2D, 2D, 2D, 7D, 8D, 14D), BooleanOp.f_82695_));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        // Looked up on each call from the prebuilt map, so nothing is allocated here.
        return SHAPES.get(state.m_61143_(FACING));
    }

}
