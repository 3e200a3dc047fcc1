package blue.thejester.suchadelight.common.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.WaterlilyBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

/**
 * A pad that floats on a fluid: on lava when the flag is set (the lava lily), on water as a lily
 * pad does otherwise (the wild pineapple).
 */
public class LavalilyBlock extends WaterlilyBlock {
	private final boolean onLava;

	public LavalilyBlock(Properties properties, boolean onLava) {
		super(properties);
		this.onLava = onLava;
	}

	@Override
	protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
		// Without the flag, the pad follows the lily pad's rules unchanged.
		if (!onLava) {
			return super.m_6266_(state, level, pos);
		}
		// Both checks compare exact fluid types, so a flowing variant fails. The block above pos
		// is checked as well as pos itself.
		return level.m_6425_(pos).m_76152_() == Fluids.f_76195_ && level.m_6425_(pos.m_7494_()).m_76152_() == Fluids.f_76191_;
	}
}
