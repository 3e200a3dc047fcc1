/*
 * Hanging olive plant whose state is an AGE value from 0 up to MAX_AGE 4. Placement and survival
 * both need the block above to carry the BlockTags.f_13078_ tag, and a neighbour update that finds
 * air above breaks it. Age goes up by one each time m_213897_ passes its light check and a 1 in 9
 * roll run through Forge's crop-growth hooks, or each time m_214148_ is called by bonemeal. Using
 * a ripe block drops two or three olives and sets the age back to 2, so the plant regrows from
 * there rather than from zero.
 */
package blue.thejester.suchadelight.common.blocks;

import blue.thejester.suchadelight.common.registry.SADItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ForgeHooks;

public class OlivesBlock extends Block implements BonemealableBlock{
	/**
	 * Index 0 is the small box for age 0; index 1 serves every later age, because m_5940_ clamps
	 * the age to at most 1.
	 */
	protected static final VoxelShape[] SHAPE_BY_AGE = new VoxelShape[]{Block.m_49796_(4.0D, 4.0D, 4.0D, 14.0D, 16.0D, 14.0D),  Block.m_49796_(2.0D, 1.0D, 2.0D, 14.0D, 16.0D, 14.0D)};
	
	public static final int MAX_AGE = 4;
	public static final IntegerProperty AGE = BlockStateProperties.f_222999_;
	
	public IntegerProperty getAgeProperty() {
		return AGE;
	}

	public int getMaxAge() {
		return MAX_AGE;
	}

	@SuppressWarnings("deprecation")
	public boolean isMaxAge(BlockState state) {
		// Uses >=, so any age at or above MAX_AGE counts as ripe.
		return state.m_61143_(this.getAgeProperty()) >= this.getMaxAge();
	}

	protected int getAge(BlockState state) {
		return state.m_61143_(this.getAgeProperty());
	}
	
	
	public OlivesBlock(Properties properties) {
		super(properties);
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, 0));
	}

	protected ItemLike getBaseSeedId() {
		return SADItems.OLIVES.get();
	}
	
	
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(AGE);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos position,
			CollisionContext context) {
		
		// The state's position offset is added to the chosen box so the outline follows the
		// shifted plant; for example, age 3 gives min(1, 3) = 1, the larger 2..14 box, moved by
		// that offset.
		Vec3 offset = state.m_60824_(blockGetter, position);
		int ageClamped = Math.min(1, this.getAge(state));
		return SHAPE_BY_AGE[ageClamped].m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public VoxelShape m_5939_(BlockState state, BlockGetter blockGetter, BlockPos position,
			CollisionContext context) {
		
		// Returns the same shape for every age and position.
		return Shapes.m_83040_();
	}
	
	@Override
	public void m_6861_(BlockState state, Level world, BlockPos position, Block block, BlockPos fromPos, boolean moving) {
		// Each neighbour change re-checks only the block directly above; when it is air, items are
		// dropped first, while this state is still in place, and then the block is removed.
		if(world.m_8055_(position.m_7494_()).m_60795_()) {
			super.m_49950_(state, world, position);
			world.m_7471_(position, false);
		}
	}
	
	@Override
	public boolean m_7898_(BlockState state, LevelReader levelReader, BlockPos position) {
		BlockState blockAbove = levelReader.m_8055_(position.m_7494_());
		// Survival rule: the block above must carry the BlockTags.f_13078_ tag, and isStateValid
		// repeats this same check at placement.
		return blockAbove.m_204336_(BlockTags.f_13078_);
	}
	
	@Override
	public boolean m_7370_(BlockGetter blockGetter, BlockPos position, BlockState state, boolean isClient) {
		// Bonemeal is accepted only while the age is below MAX_AGE.
		return !isMaxAge(state);
	}
	
	public boolean m_214167_(Level level, RandomSource rng, BlockPos position, BlockState state) {
		return true;
	}
	
	
	@SuppressWarnings("deprecation")
	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos position, Player player, InteractionHand handIn, BlockHitResult hit) {
		// An unripe block used with Items.f_42499_ returns PASS, so the held item's own use runs
		// instead of this interaction.
		if(!isMaxAge(state) && player.m_21120_(handIn).m_41720_() == Items.f_42499_) {
			return InteractionResult.PASS;
		}
		
		if(isMaxAge(state)) {
			// The drop count is m_188503_(2) + 2, which is 2 or 3 olives.
			m_49840_(level, position, new ItemStack(SADItems.OLIVES.get(), level.f_46441_.m_188503_(2) + 2));
			// Pitch is 0.8 plus up to 0.4 at random, so it falls between 0.8 and 1.2.
			level.m_5594_(null, position, SoundEvents.f_12165_, SoundSource.BLOCKS, 1.0F, 0.8F + level.f_46441_.m_188501_() * 0.4F); 
			// Harvest resets the age to 2, not 0, so two growth steps (2 to 3 to 4) make it ripe
			// again; flag 2 sends the change to clients.
			level.m_7731_(position, state.m_61124_(AGE, 2), 2);
			return InteractionResult.SUCCESS;
		}
		
		return super.m_6227_(state, level, position, player, handIn, hit);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void m_214148_(ServerLevel level, RandomSource rng, BlockPos position, BlockState state) {
		int age = getAge(state);
		// Forge's pre-hook gets true, so bonemeal grows exactly one stage unless an event handler
		// denies it.
		if(age < this.getMaxAge() && ForgeHooks.onCropsGrowPre(level, position, state, true)) {
			level.m_46597_(position, state.m_61124_(AGE, age+1));
			ForgeHooks.onCropsGrowPost(level, position, state);
		}
	}
	
	@Override
	public void m_213897_(BlockState state, ServerLevel level, BlockPos position, RandomSource rng) {
		super.m_213897_(state, level, position, rng);
		int age = state.m_61143_(AGE);
		// Needs a light value of at least 3 from m_45524_ with no darkening, well below the 9 used
		// by the crop blocks.
		if(age < this.getMaxAge() && level.m_45524_(position, 0) >= 3) {
			// The 1 in 9 roll is the default answer the Forge hook returns unless an event
			// overrides it.
			if(ForgeHooks.onCropsGrowPre(level, position, state, rng.m_188503_(9) == 0)) {
				level.m_7731_(position, state.m_61124_(AGE, age + 1), 2);
				ForgeHooks.onCropsGrowPost(level, position, state);
			}
		}
	}
	
	
	protected boolean isStateValid(Level worldIn, BlockPos pos) {
		BlockState blockAbove = worldIn.m_8055_(pos.m_7494_());
		return blockAbove.m_204336_(BlockTags.f_13078_);
	}
	
	public OffsetType getOffsetType() {
		return OffsetType.XZ;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		Level world = context.m_43725_();
		BlockPos pos = context.m_8083_();
		
		// Returning null refuses placement when the block above lacks the tag; otherwise the age-0
		// default state is placed.
		if(isStateValid(world, pos)) {
			return this.m_49966_();
		}
		
		return null;
	}
}
