package blue.thejester.suchadelight.common.blocks;

import java.util.Optional;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Double blocks are weird.
 *
 * They're made up of 2 x 1 blocks, the Upper and Lower.
 * They're treated like any other block, but when placed/removed
 * you need to interact with them both together. This is best
 * done via m_6402_ and placeAt below.
 */
public class WildCucumberBlock extends DoublePlantBlock {
	/**
	 * Defines which direction a vine wraps around.
	 */
	public static final DirectionProperty FACING = DirectionProperty.m_61549_("facing",
			Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);

	public WildCucumberBlock(Properties properties) {
		super(properties);

		// The default state is the lower half, facing south.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_52858_, DoubleBlockHalf.LOWER).m_61124_(FACING,
				Direction.SOUTH));
	}

	/**
	 * Defines if and how the vine can be placed by a player.
	 */
	@Nullable
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		BlockPos blockpos = context.m_8083_();
		Level level = context.m_43725_();

		// Needs room below the build limit for the upper half, and the space above must accept
		// this placement.
		if (blockpos.m_123342_() < level.m_151558_() - 1 &&
				level.m_8055_(blockpos.m_7494_()).m_60629_(context)) {

			// Placement fails unless a log is next to the upper half; the vine faces that log.
			Direction direction = findLog(blockpos.m_7494_(), level);
			if (direction == null) {
				return null;
			}

			return this.m_49966_().m_61124_(FACING, direction);
		}
		return null;
	}

	/**
	 * Defines what happens when placed by a player.
	 */
	@Override
	public void m_6402_(Level level, BlockPos position, BlockState state, LivingEntity livingEntity,
			ItemStack stack) {
		BlockPos topPosition = position.m_7494_();
		BlockState newState = state.m_61124_(f_52858_, DoubleBlockHalf.UPPER);
		// The player only places the lower half; this adds the upper half with the same facing.
		level.m_7731_(topPosition, m_182453_(level, topPosition, newState), 3);
	}

	/**
	 * Places both halves at the specified position, facing a nearby log
	 * or south if there is none.
	 */
	public static void placeAt(LevelAccessor level, BlockState state, BlockPos position, int flags) {
		BlockPos above = position.m_7494_();

		// Checks for logs next to the upper half, as player placement does, and falls back to
		// south if none is found.
		Direction direction = findLog(above, level);
		if (direction == null) {
			direction = Direction.SOUTH;
		}

		level.m_7731_(position,
				m_182453_(level, position,
						state.m_61124_(f_52858_, DoubleBlockHalf.LOWER).m_61124_(FACING, direction)),
				flags);
		level.m_7731_(above,
				m_182453_(level, above,
						state.m_61124_(f_52858_, DoubleBlockHalf.UPPER).m_61124_(FACING, direction)),
				flags);
	}

	private static Direction findLog(BlockPos above, LevelAccessor level) {
		// Looks at the four horizontal neighbours of the given position for any block tagged as a
		// log.
		Stream<Property.Value<Direction>> filtered = FACING.m_61702_().filter(
				entry -> level.m_8055_(above.m_121955_(entry.f_61713_().m_122436_()))
						.m_204336_(BlockTags.f_13106_));

		// If more than one side has a log, findAny may return any of them.
		Optional<Property.Value<Direction>> opt = filtered.findAny();
		if (opt.isPresent()) {
			return opt.get().f_61713_();
		}
		return null;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_52858_).m_61104_(FACING);
	}
}
