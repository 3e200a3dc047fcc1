/*
 * Feast block with one fixed shape for every state, so neither servings nor facing affects it.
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

public class PizzaTowerBlock extends FeastBlock {


    public PizzaTowerBlock(BlockBehaviour.Properties properties, Supplier<Item> servingItem, boolean hasLeftovers) {
        super(properties, servingItem, hasLeftovers);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        // Ignores the state, world, position and context, so every placement answers with the same
        // SHAPE.
        return SHAPE;
    }

    /**
     * The single shared instance, built once when the class loads; its 20.0 bound is larger than
     * any other number in these feast shapes.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(1.0, 0.0, 1.0, 15.0, 20.0, 15.0);

}
