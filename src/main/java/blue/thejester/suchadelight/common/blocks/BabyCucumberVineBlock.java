/*
 * Supplies the values that BuddingBushBlock's growth logic reads: the age property, a maximum of
 * 4, the seed item and permission to grow past the maximum. When it grows past the maximum, the
 * block replaces itself with the cucumber vine.
 */
package blue.thejester.suchadelight.common.blocks;

import blue.thejester.suchadelight.common.registry.SADBlocks;
import blue.thejester.suchadelight.common.registry.SADItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import vectorwing.farmersdelight.common.block.BuddingBushBlock;

/**
 * The young cucumber plant that cucumber seeds place. It grows through ages 0 to 4 and then into
 * the climbing cucumber vine.
 */
public class BabyCucumberVineBlock extends BuddingBushBlock {
	public static final int MAX_AGE = 4;
	/**
	 * Any age state exists only because m_7926_ adds this property to the block's state
	 * definition.
	 */
	public static final IntegerProperty AGE = BlockStateProperties.f_222999_;

	public BabyCucumberVineBlock(Properties properties) {
		super(properties);
	}

	public IntegerProperty getAgeProperty() {
		return AGE;
	}

	@Override
	public int getMaxAge() {
		return MAX_AGE;
	}

	protected ItemLike getBaseSeedId() {
		return SADItems.CUCUMBER_SEEDS.get();
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(AGE);
	}

	/**
	 * Returning true lets the parent's growth logic call growPastMaxAge once age 4 is reached,
	 * instead of stopping there.
	 */
	public boolean canGrowPastMaxAge() {
		return true;
	}

	public void growPastMaxAge(BlockState state, ServerLevel level, BlockPos position, RandomSource random) {
		// The vine goes in at its default state, so no age carries over from this block.
		level.m_46597_(position, SADBlocks.CUCUMBER_VINE.get().m_49966_());
	}
}
