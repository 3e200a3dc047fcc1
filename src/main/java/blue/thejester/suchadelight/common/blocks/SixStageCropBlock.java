/*
 * Crop with seven ages, 0 to MAX_AGE 6, whose seed item comes from a RegistryObject given to the
 * constructor and fetched on each m_6404_ call. Overriding m_7959_ and m_7419_ points the
 * inherited age helpers used below, m_52305_ and m_52289_, at this AGE and its cap. The
 * random-growth override uses the inherited m_52272_ growth speed with a 1 in (int)(25 / f) + 1
 * chance.
 */
package blue.thejester.suchadelight.common.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.RegistryObject;

public class SixStageCropBlock extends CropBlock {
	/**
	 * Held unresolved and read only when m_6404_ asks for the seed item.
	 */
	private RegistryObject<Item> seed;
	
	public SixStageCropBlock(Properties properties, RegistryObject<Item> seed) {
		super(properties);
		this.seed = seed;
	}

	public static final int MAX_AGE = 6;
	public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, MAX_AGE);
	
	/**
	 * Has one entry per age from 0 to 6 because m_5940_ indexes it directly by age, so it must
	 * keep MAX_AGE + 1 entries; ages 4 to 6 share the same box.
	 */
	private static final VoxelShape[] SHAPE_BY_AGE = new VoxelShape[] 
			{
					Block.m_49796_(6.0D, 0.0D, 6.0D, 10.0D, 6.0D, 10.0D),
					Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 10.0D, 12.0D),
					Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 11.0D, 13.0D),
					Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 12.0D, 15.0D),
					Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 13.0D, 15.0D),
					Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 13.0D, 15.0D),
					Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 13.0D, 15.0D),
			};
	
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos position,
			CollisionContext context) {
		// Any age outside 0..6 would index past this array.
		return SHAPE_BY_AGE[state.m_61143_(this.m_7959_())];
	}
	
	public IntegerProperty m_7959_() {
		return AGE;
	}
	
	public int m_7419_() {
		return MAX_AGE;
	}
	
	protected ItemLike m_6404_() {
		return seed.get();
	}
	
	
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(AGE);
	}
	
	
	@Override
	
	public void m_213898_(BlockState state, ServerLevel level, BlockPos position, RandomSource rng) {
      if (!level.isAreaLoaded(position, 1)) return; // Forge: prevent loading unloaded chunks when checking neighbor's light
      // Needs a light value of 9 or more, and a fully grown crop (i equal to 6) stops rolling.
      if (level.m_45524_(position, 0) >= 9) {
         int i = this.m_52305_(state);
         if (i < this.m_7419_()) {
            float f = m_52272_(this, level, position);
            // For example, a speed of f = 4 gives (int)6.25 + 1 = 7, a 1 in 7 chance per tick,
            // unless a Forge event overrides the roll.
            if (ForgeHooks.onCropsGrowPre(level, position, state, rng.m_188503_((int)(25.0F / f) + 1) == 0)) {
               level.m_7731_(position, this.m_52289_(i + 1), 2);
               ForgeHooks.onCropsGrowPost(level, position, state);
            }
         }
      }
	}
	
}
