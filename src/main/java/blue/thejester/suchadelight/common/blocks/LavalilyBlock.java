package blue.thejester.suchadelight.common.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A pad that floats on a fluid: on lava when the flag is set (the lava lily), on water otherwise
 * (the wild pineapple).
 */
public class LavalilyBlock extends BushBlock {
	private final boolean onLava;

	public LavalilyBlock(Properties properties, boolean onLava) {
		super(properties);
		this.onLava = onLava;
	}

	@Override
	protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
		return state.m_60713_(onLava ? Blocks.f_49991_ : Blocks.f_49990_);
	}
}
