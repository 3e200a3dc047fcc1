/*
 * Gives a feast block a shape that turns with its facing. A static initializer builds one combined
 * VoxelShape for each of the four horizontal directions when the class loads, and m_5940_ returns
 * the one matching the FACING value read from the block state. The map is filled once and only
 * read afterwards.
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

public class ChickenDinnerBlock extends FeastBlock {

    /**
     * Holds entries for EAST, NORTH, WEST and SOUTH only, one prebuilt shape per direction.
     */
    protected static final HashMap<Direction, VoxelShape> SHAPES = new HashMap<>();
    /**
     * Shared by every direction; each map entry merges this same base with one direction-specific
     * second box.
     */
    private static final VoxelShape BASE_SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 3.0D, 14.0D);

    static {
        // Only the second box changes between directions. EAST uses 7,0,2 to 14,8,9 and SOUTH uses
        // 7,0,7 to 14,8,14. Each is merged with BASE_SHAPE through the same BooleanOp.
        SHAPES.put(Direction.EAST, Shapes.m_83148_(BASE_SHAPE, Block.m_49796_(7.0D, 0.0D, 2.0D, 14.0D, 8.0D, 9.0D),
                BooleanOp.f_82695_));
        SHAPES.put(Direction.NORTH, Shapes.m_83148_(BASE_SHAPE, Block.m_49796_(2.0D, 0.0D, 2.0D, 9.0D, 8.0D, 9.0D),
                BooleanOp.f_82695_));
        SHAPES.put(Direction.WEST, Shapes.m_83148_(BASE_SHAPE, Block.m_49796_(2.0D, 0.0D, 7.0D, 9.0D, 8.0D, 14.0D),
                BooleanOp.f_82695_));
        SHAPES.put(Direction.SOUTH, Shapes.m_83148_(BASE_SHAPE, Block.m_49796_(7.0D, 0.0D, 7.0D, 14.0D, 8.0D, 14.0D),
                BooleanOp.f_82695_));
    }

    public ChickenDinnerBlock(BlockBehaviour.Properties properties, Supplier<Item> servingItem, boolean hasLeftovers) {
        super(properties, servingItem, hasLeftovers);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        // Returns whatever the map holds for the state's FACING value, so the shape is computed at
        // class load rather than on each call.
        return SHAPES.get(state.m_61143_(FACING));
    }
}
