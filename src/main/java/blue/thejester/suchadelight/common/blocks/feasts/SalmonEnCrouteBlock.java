/*
 * Feast block whose shape depends on both facing and remaining servings. A static initializer
 * fills a two-level map, first by direction and then by serving count 0 to 4, and m_5940_ does two
 * lookups with the FACING and SERVINGS values from the state. The inner maps must exist before
 * anything is put into them, so the four outer puts come first. Every direction shares the bare
 * plate shape at zero servings.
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

public class SalmonEnCrouteBlock extends FeastBlock {

    /**
     * The outer key is the direction and the inner key is the serving count boxed as an Integer.
     * Only the four horizontal directions and counts 0 to 4 are present.
     */
    protected static final HashMap<Direction, HashMap<Integer, VoxelShape>> SHAPES = new HashMap<>();
    /**
     * Reused as the count-0 entry and as the first operand of every other merge.
     */
    private static final VoxelShape PLATE_SHAPE = Block.m_49796_(1D, 0D, 1D, 15D, 2D, 15D);

    static {
        // These inner maps must be created before any SHAPES.get(...).put below; otherwise get
        // returns null and the put throws NullPointerException.
        SHAPES.put(Direction.EAST, new HashMap<>());
        SHAPES.put(Direction.WEST, new HashMap<>());
        SHAPES.put(Direction.NORTH, new HashMap<>());
        SHAPES.put(Direction.SOUTH, new HashMap<>());

        // Zero servings leaves only the plate for this direction.
        SHAPES.get(Direction.EAST).put(0, PLATE_SHAPE);

        // For EAST the second box keeps 3,2 and 13,5 fixed, and its third number drops by 3 per
        // serving: 11, 8, 5, 2. Count 1 therefore spans 11 to 14 and count 4 spans 2 to 14.
        SHAPES.get(Direction.EAST).put(1, Shapes.m_83148_(PLATE_SHAPE, Block.m_49796_(3D, 2D, 11D, 13D, 5D, 14D), BooleanOp.f_82695_));
        SHAPES.get(Direction.EAST).put(2, Shapes.m_83148_(PLATE_SHAPE, Block.m_49796_(3D, 2D, 8D, 13D, 5D, 14D), BooleanOp.f_82695_));
        SHAPES.get(Direction.EAST).put(3, Shapes.m_83148_(PLATE_SHAPE, Block.m_49796_(3D, 2D, 5D, 13D, 5D, 14D), BooleanOp.f_82695_));
        SHAPES.get(Direction.EAST).put(4, Shapes.m_83148_(PLATE_SHAPE, Block.m_49796_(3D, 2D, 2D, 13D, 5D, 14D), BooleanOp.f_82695_));

        SHAPES.get(Direction.WEST).put(0, PLATE_SHAPE);

        // WEST mirrors EAST: the lower bound stays at 2 and the sixth number grows 5, 8, 11, 14
        // with the count.
        SHAPES.get(Direction.WEST).put(1, Shapes.m_83148_(PLATE_SHAPE, Block.m_49796_(3D, 2D, 2D, 13D, 5D, 5D), BooleanOp.f_82695_));
        SHAPES.get(Direction.WEST).put(2, Shapes.m_83148_(PLATE_SHAPE, Block.m_49796_(3D, 2D, 2D, 13D, 5D, 8D), BooleanOp.f_82695_));
        SHAPES.get(Direction.WEST).put(3, Shapes.m_83148_(PLATE_SHAPE, Block.m_49796_(3D, 2D, 2D, 13D, 5D, 11D), BooleanOp.f_82695_));
        SHAPES.get(Direction.WEST).put(4, Shapes.m_83148_(PLATE_SHAPE, Block.m_49796_(3D, 2D, 2D, 13D, 5D, 14D), BooleanOp.f_82695_));

        SHAPES.get(Direction.NORTH).put(0, PLATE_SHAPE);

        // NORTH varies the first number instead, 11, 8, 5, 2, and keeps 14 as its upper partner.
        SHAPES.get(Direction.NORTH).put(1, Shapes.m_83148_(PLATE_SHAPE, Block.m_49796_(11D, 2D, 3D, 14D, 5D, 13D), BooleanOp.f_82695_));
        SHAPES.get(Direction.NORTH).put(2, Shapes.m_83148_(PLATE_SHAPE, Block.m_49796_(8D, 2D, 3D, 14D, 5D, 13D), BooleanOp.f_82695_));
        SHAPES.get(Direction.NORTH).put(3, Shapes.m_83148_(PLATE_SHAPE, Block.m_49796_(5D, 2D, 3D, 14D, 5D, 13D), BooleanOp.f_82695_));
        SHAPES.get(Direction.NORTH).put(4, Shapes.m_83148_(PLATE_SHAPE, Block.m_49796_(2D, 2D, 3D, 14D, 5D, 13D), BooleanOp.f_82695_));

        SHAPES.get(Direction.SOUTH).put(0, PLATE_SHAPE);

        // SOUTH mirrors NORTH: the first number stays at 2 and the fourth grows 5, 8, 11, 14 with
        // the count.
        SHAPES.get(Direction.SOUTH).put(1, Shapes.m_83148_(PLATE_SHAPE, Block.m_49796_(2D, 2D, 3D, 5D, 5D, 13D), BooleanOp.f_82695_));
        SHAPES.get(Direction.SOUTH).put(2, Shapes.m_83148_(PLATE_SHAPE, Block.m_49796_(2D, 2D, 3D, 8D, 5D, 13D), BooleanOp.f_82695_));
        SHAPES.get(Direction.SOUTH).put(3, Shapes.m_83148_(PLATE_SHAPE, Block.m_49796_(2D, 2D, 3D, 11D, 5D, 13D), BooleanOp.f_82695_));
        SHAPES.get(Direction.SOUTH).put(4, Shapes.m_83148_(PLATE_SHAPE, Block.m_49796_(2D, 2D, 3D, 14D, 5D, 13D), BooleanOp.f_82695_));

    }

    public SalmonEnCrouteBlock(BlockBehaviour.Properties properties, Supplier<Item> servingItem, boolean hasLeftovers) {
        super(properties, servingItem, hasLeftovers);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        // Two chained lookups: the outer get picks the direction's map and the inner get picks the
        // entry for the serving count. A count above 4 makes the inner get return null.
        return SHAPES.get(state.m_61143_(FACING)).get(state.m_61143_(SERVINGS));
    }
}
