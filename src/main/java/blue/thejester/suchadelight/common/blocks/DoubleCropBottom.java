package blue.thejester.suchadelight.common.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.registries.RegistryObject;

/**
 * Lower half of a two block crop. It grows like a vanilla crop; once grown it puts its top block
 * in the air above, and the top grows on from there.
 */
public class DoubleCropBottom extends CropBlock {
	/**
	 * m_7959_ returns this property, so the parent's crop logic ages the bottom through AGE.
	 */
	public static final IntegerProperty AGE = BlockStateProperties.f_61409_;

	/**
	 * Both are held as registry objects and resolved with get() only when used. The block can
	 * therefore be built before its top and seed exist.
	 */
	private final RegistryObject<Block> top;
	private final RegistryObject<Item> seed;

	public DoubleCropBottom(Properties properties, RegistryObject<Block> top, RegistryObject<Item> seed) {
		super(properties);
		this.top = top;
		this.seed = seed;
	}

	public IntegerProperty m_7959_() {
		return AGE;
	}

	protected ItemLike m_6404_() {
		return seed.get();
	}

	// isRandomlyTicking: a ripe bottom keeps ticking, so a top that is gone comes back
	@Override
	public boolean m_6724_(BlockState state) {
		return true;
	}

	@Override
	public void m_213898_(BlockState state, ServerLevel level, BlockPos position, RandomSource rng) {
		// The state is read again after the parent's tick, because that tick may have aged the
		// crop. Testing the old state would miss the tick that ripens it.
		super.m_213898_(state, level, position, rng);
		// The top goes up on the tick that ripens the crop, or later when the space above is free.
		if (this.m_52307_(level.m_8055_(position))) {
			growTop(level, position);
		}
	}

	@Override
	public void m_52263_(Level level, BlockPos position, BlockState state) {
		// Same check after the parent's growth step, re-reading the state for the same reason.
		super.m_52263_(level, position, state);
		if (this.m_52307_(level.m_8055_(position))) {
			growTop(level, position);
		}
	}

	private void growTop(Level level, BlockPos position) {
		BlockPos above = position.m_7494_();
		// The top goes only into air. Anything else above blocks it, and a later tick tries again.
		if (level.m_8055_(above).m_60795_()) {
			level.m_7731_(above, top.get().m_49966_(), 2);
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(AGE);
	}
}
