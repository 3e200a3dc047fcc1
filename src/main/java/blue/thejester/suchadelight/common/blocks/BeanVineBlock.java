/*
 * A wall-hanging vine block that stores a horizontal facing, pointing toward the block it clings
 * to, and an age from 0 to 3. Random ticks either extend the vine one block downward, copying the
 * facing, or advance the age. At age 3, using the block drops beans and resets it to its default
 * state with the same facing. A vine is supported either by its neighbour on the facing side or by
 * a vine of the same facing directly above, so each vine grown downward is held up by the chain
 * above it. The BonemealableBlock methods raise the age by one step.
 */
package blue.thejester.suchadelight.common.blocks;

import blue.thejester.suchadelight.common.registry.SADBlocks;
import blue.thejester.suchadelight.common.registry.SADItems;

import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ForgeHooks;

public class BeanVineBlock extends HorizontalDirectionalBlock implements BonemealableBlock {
    private static final int MAX_AGE = 3;
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, MAX_AGE);
    /**
     * Each shape is a one-pixel slab against the face named by its key. Only the four horizontal
     * keys exist, which matches m_5573_, since it never stores UP or DOWN.
     */
    protected static final Map<Direction, VoxelShape> AABBS = new TreeMap<>();

    static {
        AABBS.put(Direction.WEST, Block.m_49796_(0, 0, 0, 1, 16, 16));
        AABBS.put(Direction.EAST, Block.m_49796_(15, 0, 0, 16, 16, 16));
        AABBS.put(Direction.NORTH, Block.m_49796_(0, 0, 0, 16, 16, 1));
        AABBS.put(Direction.SOUTH, Block.m_49796_(0, 0, 15, 16, 16, 16));
    }

    public BeanVineBlock(Properties properties) {
        super(properties);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel worldIn, BlockPos position, RandomSource rng) {
        super.m_213897_(state, worldIn, position, rng);
        int age = state.m_61143_(AGE);
        // Age can advance only while below 3 and while m_45524_ at the block above returns at
        // least 8. Otherwise the tick can only try to grow downward.
        boolean canGrowBeans = age < getMaxAge() && worldIn.m_45524_(position.m_7494_(), 0) >= 8;
        if (canGrowBeans) {
            // This coin flip uses the level's own random source, not the rng parameter.
            if (worldIn.f_46441_.m_188503_(2) == 0)
                maybeGrowDown(state, worldIn, position, rng);
            else {
                maybeGrowAge(state, worldIn, position, rng);
            }
        } else {
            maybeGrowDown(state, worldIn, position, rng);
        }
    }

    public void maybeGrowDown(BlockState state, Level world, BlockPos position, RandomSource random) {
        // Forge may override the default chance, which is 1 in 4. Growth also needs m_60795_ to
        // hold for the block below, so the vine never replaces another block.
        if (ForgeHooks.onCropsGrowPre(world, position, state, random.m_188503_(4) == 0)) {
            BlockState below = world.m_8055_(position.m_7495_());
            if (below.m_60795_()) {
                // The new vine copies this vine's facing, so canSupportAtFace accepts it through
                // the same-facing vine above it.
                world.m_46597_(position.m_7495_(), SADBlocks.BEAN_VINE.get().m_49966_().m_61124_(f_54117_, state.m_61143_(f_54117_)));
            }
        }
    }

    public void maybeGrowAge(BlockState state, Level level, BlockPos position, RandomSource rng) {
        int age = state.m_61143_(AGE);
        // This reads the block the vine clings to. When m_60795_ holds for it, aging is 1 in 5 per
        // try; otherwise it is 1 in 40.
        BlockState hanging = level.m_8055_(position.m_121945_(state.m_61143_(f_54117_)));

        int chance = hanging.m_60795_() ? 5 : 40;
        if (age < getMaxAge() && ForgeHooks.onCropsGrowPre(level, position, state, rng.m_188503_(chance) == 0)) {
            level.m_7731_(position, state.m_61124_(AGE, age + 1), 2);
            // The post hook receives the state from before aging.
            ForgeHooks.onCropsGrowPost(level, position, state);
        }
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Directions are tried in the context's order, and the first supported horizontal face
        // wins. Returning null when none qualifies blocks the placement.
        for (Direction direction : ctx.m_6232_()) {
            if (direction != Direction.DOWN && direction != Direction.UP && this.canSupportAtFace(ctx.m_43725_(), ctx.m_8083_(), direction)) {
                return this.m_49966_().m_61124_(f_54117_, direction);
            }
        }
        return null;
    }

    private boolean canSupportAtFace(BlockGetter level, BlockPos pos, Direction direction) {
        BlockPos blockpos = pos.m_121945_(direction);
        // Example: a vine facing NORTH is supported by VineBlock's test on the block to its north.
        // Failing that, a vine above it must also face NORTH.
        if (VineBlock.m_57853_(level, blockpos, direction)) {
            return true;
        }
        BlockState blockstate = level.m_8055_(pos.m_7494_());
        return blockstate.m_60713_(this) && blockstate.m_61143_(f_54117_) == direction;
    }

    public boolean m_7898_(BlockState blockState, LevelReader level, BlockPos position) {
        Direction facing = blockState.m_61143_(f_54117_);
        return canSupportAtFace(level, position, facing);
    }

    @Override
    public BlockState m_7417_(BlockState stateIn, Direction facing, BlockState facingState, LevelAccessor worldIn, BlockPos currentPos, BlockPos facingPos) {
        // When the state's m_60710_ check fails after a neighbour change, the vine turns into
        // Blocks.f_50016_'s default state.
        if (!stateIn.m_60710_(worldIn, currentPos))
            return Blocks.f_50016_.m_49966_();
        return super.m_7417_(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }


    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        return AABBS.get(state.m_61143_(f_54117_));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos position, Player player, InteractionHand hand, BlockHitResult blockHitResult) {
        // Harvest needs exactly age 3. Below that, holding Items.f_42499_ returns PASS, and
        // anything else falls through to super.
        boolean readyToHarvest = state.m_61143_(AGE) == getMaxAge();
        if (!readyToHarvest && player.m_21120_(hand).m_41720_() == Items.f_42499_) {
            return InteractionResult.PASS;
        } else if (readyToHarvest) {
            // Drops 2 + nextInt(3) beans, so 2 to 4, with a sound pitch between 0.7 and 1.0.
            m_49840_(level, position, new ItemStack(SADItems.BEANS.get(), 2 + level.f_46441_.m_188503_(3)));
            level.m_5594_(null, position, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 0.7F + level.f_46441_.m_188501_() * 0.3F);
            // Resets to the default state but keeps the facing, so the vine stays supported and
            // can mature again.
            level.m_7731_(position, m_49966_().m_61124_(f_54117_, state.m_61143_(f_54117_)), 2);
            return InteractionResult.SUCCESS;
        } else {
            return super.m_6227_(state, level, position, player, hand, blockHitResult);
        }
    }

    private int getMaxAge() {
        return MAX_AGE;
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, AGE);
    }

    @Override
    public boolean isLadder(BlockState state, LevelReader level, BlockPos pos, LivingEntity entity) {
        return super.isLadder(state, level, pos, entity);
    }

    @Override
    public boolean m_7370_(BlockGetter level, BlockPos position, BlockState blockState, boolean isClient) {
        // Bonemeal applies only below age 3, and m_214167_ accepts every attempt that gets this
        // far.
        return blockState.m_61143_(AGE) < getMaxAge();
    }

    @Override
    public boolean m_214167_(Level level, RandomSource rng, BlockPos position, BlockState blockState) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource rng, BlockPos position, BlockState blockState) {
        // Starting from an age below 3, which m_7370_ requires, this sets age + 1; for example, 2
        // becomes 3, which is ready to harvest.
        level.m_7731_(position, blockState.m_61124_(AGE, Math.min(MAX_AGE + 1, blockState.m_61143_(AGE) + 1)), 2);
    }
}
