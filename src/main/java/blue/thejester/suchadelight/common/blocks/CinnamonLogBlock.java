/*
 * Turns cinnamon log and wood into their stripped forms when an axe strips them. The pillar's axis
 * is copied across, so a sideways log stays sideways. Any other action falls through to the
 * parent, and so does any other block, including the already stripped ones, which leave stripped
 * null.
 */
package blue.thejester.suchadelight.common.blocks;

import blue.thejester.suchadelight.common.registry.SADBlocks;

import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

import org.jetbrains.annotations.Nullable;

/**
 * Cinnamon log and wood, stripped or not. An axe strips the log and the wood into their stripped
 * forms, keeping the axis.
 */
public class CinnamonLogBlock extends RotatedPillarBlock {

	public CinnamonLogBlock(Properties properties) {
		super(properties);
	}

	@Override
	public @Nullable BlockState getToolModifiedState(BlockState state, UseOnContext context, ToolAction toolAction, boolean simulate) {
		if (toolAction == ToolActions.AXE_STRIP) {
			Block stripped = null;
			if (state.m_60713_(SADBlocks.CINNAMON_LOG.get())) {
				stripped = SADBlocks.STRIPPED_CINNAMON_LOG.get();
			} else if (state.m_60713_(SADBlocks.CINNAMON_WOOD.get())) {
				stripped = SADBlocks.STRIPPED_CINNAMON_WOOD.get();
			}
			if (stripped != null) {
				// Starts from the stripped block's default state and sets only the axis, taken
				// from the block being stripped.
				return stripped.m_49966_().m_61124_(f_55923_, state.m_61143_(f_55923_));
			}
		}
		return super.getToolModifiedState(state, context, toolAction, simulate);
	}
}
