/*
 * Seed bush that grows through ages 0 to 5 and, once fully grown, turns into one of five coloured
 * mystic fruit blocks picked at random. Random ticks need loaded neighbours and light of at least
 * 9, then succeed with a chance of 1 in (int)(250 / f) + 1, ten times rarer than the crop blocks'
 * 25 / f. A success adds one age, or at MAX_AGE replaces the bush with a fruit block. Bonemeal is
 * always accepted but adds one age only 1 time in 20 and never makes fruit.
 */
package blue.thejester.suchadelight.common.blocks;

import blue.thejester.suchadelight.common.registry.SADBlocks;
import blue.thejester.suchadelight.common.registry.SADItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ForgeHooks;

import vectorwing.farmersdelight.common.block.BuddingBushBlock;

public class UndeterminedMysticFruitBlock extends BuddingBushBlock implements BonemealableBlock {

	public UndeterminedMysticFruitBlock(Properties properties) {
		super(properties);
	}
	
	public static final int MAX_AGE = 5;
	public static final IntegerProperty AGE = BlockStateProperties.f_61408_;
	
	/**
	 * Six shapes indexed directly by age, covering ages 0 to 5; the height rises from 3 to 6
	 * pixels and stays at 6 from age 3.
	 */
	private static final VoxelShape[] SHAPE_BY_AGE = new VoxelShape[] 
	{
			Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 3.0D, 15.0D),
			Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 4.0D, 15.0D),
			Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 5.0D, 15.0D),
			Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 6.0D, 15.0D),
			Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 6.0D, 15.0D),
			Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 6.0D, 15.0D),
	};
	
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos position,
			CollisionContext context) {
		
		return SHAPE_BY_AGE[state.m_61143_(this.getAgeProperty())];
	}

	public IntegerProperty getAgeProperty() {
		return AGE;
	}

	@Override
	public int getMaxAge() {
		return MAX_AGE;
	}

	protected ItemLike getBaseSeedId() {
		return SADItems.ANCIENT_SEED.get();
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(AGE);
	}
	
	@Override
	protected int getBonemealAgeIncrease(Level level) {
		// m_188503_(20) == 0 holds for one value in twenty, so each bonemeal has a 5% chance to
		// add one age and otherwise changes nothing.
		return level.f_46441_.m_188503_(20) == 0 ? 1 : 0;
	}
	
	@Override
	public void m_214148_(ServerLevel level, RandomSource random, BlockPos position,
			BlockState state) {
		int maxAge = this.getMaxAge();
		// Capped at maxAge, so the else branch is never taken from here; bonemeal alone cannot
		// turn the bush into fruit.
		int ageGrowth = Math.min(this.getAge(state) + this.getBonemealAgeIncrease(level), maxAge);
		if(ageGrowth <= maxAge) {
			level.m_46597_(position, state.m_61124_(this.getAgeProperty(), ageGrowth));
		} else {
			this.growPastMaxAge(state, level, position, random);
		}
	}

	/**
	 * Reports that this bush grows past MAX_AGE, which m_213898_ does by calling growPastMaxAge.
	 */
	public boolean canGrowPastMaxAge() {
		return true;
	}
	

	public void growPastMaxAge(BlockState state, ServerLevel level, BlockPos position, RandomSource random) {
		// Rolls on the level's RNG, not the passed random; m_188503_(5) gives 0 to 4, so each
		// colour has a 1 in 5 chance, the default branch is never reached, and the bush becomes
		// that fruit's default state.
		switch (level.f_46441_.m_188503_(5)) {
		case 0:
			level.m_46597_(position, SADBlocks.MYSTIC_FRUIT_BLACK.get().m_49966_());
			break;
		case 1:
			level.m_46597_(position, SADBlocks.MYSTIC_FRUIT_RED.get().m_49966_());
			break;
		case 2:
			level.m_46597_(position, SADBlocks.MYSTIC_FRUIT_GOLD.get().m_49966_());
			break;
		case 3:
			level.m_46597_(position, SADBlocks.MYSTIC_FRUIT_BLUE.get().m_49966_());
			break;
		case 4:
			level.m_46597_(position, SADBlocks.MYSTIC_FRUIT_WHITE.get().m_49966_());
			break;
		default:
			break;
		}
		
	}

	@Override
	public boolean m_7370_(BlockGetter level, BlockPos pos, BlockState state,
			boolean isClient) {
		
		// Bonemeal is accepted at every age, including MAX_AGE, where m_214148_ leaves the age
		// unchanged.
		return true;
	}

	@Override
	public boolean m_214167_(Level level, RandomSource random, BlockPos pos,
			BlockState state) {
		return true;
	}


	
	@Override
	public void m_213898_(BlockState state, ServerLevel level, BlockPos position, RandomSource blockRNG) {
		if(level.isAreaLoaded(position, 1) && level.m_45524_(position, 0) >= 9) {
			int age = this.getAge(state);
			// Always true for ages in range, so unlike the crops a fully grown bush keeps rolling,
			// and that roll is what reaches growPastMaxAge.
			if(age <= this.getMaxAge()) {
				float f = getGrowthSpeed(this, level, position);
				// For example, a speed of f = 2.5 gives (int)100 + 1 = 101, a 1 in 101 chance per
				// tick; getGrowthSpeed here comes from the parent class.
				if(ForgeHooks.onCropsGrowPre(level, position, state, blockRNG.m_188503_((int)(250.0F / f) + 1) == 0)) {
					if(isMaxAge(state)) {
						growPastMaxAge(state, level, position, blockRNG);
					} else {
						level.m_46597_(position, this.getStateForAge(age + 1));
					}
					// The post hook gets the state from before the change in both branches.
					ForgeHooks.onCropsGrowPost(level, position, state);
				}
			}
		}
	}
}
