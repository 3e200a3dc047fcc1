/*
 * Pepper crop that reuses SixStageCropBlock's seven ages, shapes and seed handling, but its random
 * growth uses the local getGrowthSpeed. That growth speed depends only on the soil below and on
 * whether the four horizontal neighbours are air.
 */
package blue.thejester.suchadelight.common.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.RegistryObject;

public class PepperCropBlock extends SixStageCropBlock {

	public PepperCropBlock(Properties properties, RegistryObject<Item> seed) {
		super(properties, seed);
	}
	
	@Override
	public void m_213898_(BlockState state, ServerLevel level, BlockPos position, RandomSource rng) {
		if (!level.isAreaLoaded(position, 1))
			return;
		// Growth needs a light value of 9 or more, and a crop already at m_7419_ does not roll.
		if (level.m_45524_(position, 0) >= 9) {
			int i = this.m_52305_(state);
			if (i < this.m_7419_()) {
				float f = getGrowthSpeed(this, level, position);
				// The chance per tick is 1 in (int)(25 / f) + 1: f = 16 gives 1 in 2, f = 4 gives
				// 1 in 7, and f = 0.5 gives 1 in 51.
				if (ForgeHooks.onCropsGrowPre(level, position, state, rng.m_188503_((int) (25.0F / f) + 1) == 0)) {
					level.m_7731_(position, this.m_52289_(i + 1), 2);
					ForgeHooks.onCropsGrowPost(level, position, state);
				}
			}
		}
	}
	
	/**
	 * Starts at 16 on fertile soil (8 otherwise) and halves once for each non-air horizontal
	 * neighbour, so the result ranges from 16 down to 0.5 and never reaches zero, which keeps the
	 * caller's division finite.
	 */
	protected static float getGrowthSpeed(Block block, BlockGetter blockGetter, BlockPos position) {
		BlockPos blockpos = position.m_7495_();
		float f = 1.0F;
		BlockState blockstate = blockGetter.m_8055_(blockpos);
		if (blockstate.isFertile(blockGetter, blockpos)) {
			f = 16.0F;
		} else {
			f = 8.0F;
		}

		if (!blockGetter.m_8055_(position.m_122012_()).m_60795_()) {
			f /= 2.0F;
		}

		if (!blockGetter.m_8055_(position.m_122019_()).m_60795_()) {
			f /= 2.0F;
		}

		if (!blockGetter.m_8055_(position.m_122029_()).m_60795_()) {
			f /= 2.0F;
		}

		if (!blockGetter.m_8055_(position.m_122024_()).m_60795_()) {
			f /= 2.0F;
		}

		return f;
	}
}
