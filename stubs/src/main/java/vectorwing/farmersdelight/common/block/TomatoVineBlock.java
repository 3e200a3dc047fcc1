// Stand-in for Farmer's Delight's TomatoVineBlock (not the real class): a crop vine that climbs rope above it and gives tomatoes when ripe.
package vectorwing.farmersdelight.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.ForgeHooks;
import vectorwing.farmersdelight.common.Configuration;
import vectorwing.farmersdelight.common.registry.ModBlocks;
import vectorwing.farmersdelight.common.registry.ModItems;
import vectorwing.farmersdelight.common.tag.ModTags;

public class TomatoVineBlock extends CropBlock {
    public static final int MAX_AGE = 3;
    public static final IntegerProperty VINE_AGE = IntegerProperty.m_61631_("age", 0, MAX_AGE);
    // Set on a vine that grew onto a rope: breaking it puts the rope back.
    public static final BooleanProperty ROPELOGGED = BooleanProperty.m_61465_("ropelogged");
    // How many vine blocks high a vine may climb.
    public static final int MAX_HEIGHT = 3;

    public TomatoVineBlock(Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(m_7959_(), 0).m_61124_(ROPELOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(VINE_AGE, ROPELOGGED);
    }

    @Override
    public IntegerProperty m_7959_() {
        return VINE_AGE;
    }

    @Override
    public int m_7419_() {
        return MAX_AGE;
    }

    // use: a ripe vine gives 1-2 tomatoes and goes back to age 0
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (m_52305_(state) < m_7419_()) {
            return super.m_6227_(state, level, pos, player, hand, hit);
        }
        // No pick sound plays here, unlike Farmer's Delight, which plays
        // ModSounds.ITEM_TOMATO_PICK_FROM_BUSH when ripe tomatoes are picked.
        m_49840_(level, pos, new ItemStack(ModItems.TOMATO.get(), 1 + level.f_46441_.m_188503_(2)));
        level.m_7731_(pos, state.m_61124_(m_7959_(), 0), 2);
        return InteractionResult.SUCCESS;
    }

    // isRandomlyTicking: a ripe vine still climbs
    @Override
    public boolean m_6724_(BlockState state) {
        return true;
    }

    // randomTick: with light 9 or more, ages at 1 in (25 / growth speed) + 1, then tries to climb
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!level.isAreaLoaded(pos, 1) || level.m_45524_(pos, 0) < 9) {
            return;
        }
        int age = m_52305_(state);
        if (age < m_7419_()) {
            float speed = m_52272_(this, level, pos);
            if (ForgeHooks.onCropsGrowPre(level, pos, state, random.m_188503_((int) (25.0F / speed) + 1) == 0)) {
                level.m_7731_(pos, state.m_61124_(m_7959_(), age + 1), 2);
                ForgeHooks.onCropsGrowPost(level, pos, state);
            }
        }
        attemptRopeClimb(level, pos, random);
    }

    // growCrops: bone meal ages the vine and keeps its other properties (its rope)
    @Override
    public void m_52263_(Level level, BlockPos pos, BlockState state) {
        level.m_7731_(pos, state.m_61124_(m_7959_(), Math.min(m_52305_(state) + m_7125_(level), m_7419_())), 2);
    }

    /** Puts a fresh rope-logged vine on the rope above, while the vine is under MAX_HEIGHT blocks high. */
    public void attemptRopeClimb(ServerLevel level, BlockPos pos, RandomSource random) {
        BlockPos above = pos.m_7494_();
        if (!isRope(level.m_8055_(above))) {
            return;
        }
        int height = 1;
        while (level.m_8055_(pos.m_6625_(height)).m_60713_(this)) {
            height++;
        }
        if (height < MAX_HEIGHT) {
            level.m_46597_(above, m_49966_().m_61124_(ROPELOGGED, true));
        }
    }

    /** A rope, by the config: any block of ModTags.ROPES, or only Farmer's Delight's rope. */
    protected static boolean isRope(BlockState state) {
        return Configuration.ENABLE_TOMATO_VINE_CLIMBING_TAGGED_ROPES.get() ? state.m_204336_(ModTags.ROPES) : state.m_60713_(ModBlocks.ROPE.get());
    }

    /** Light enough for a crop: raw brightness 8 or more, or open sky. */
    public boolean hasGoodCropConditions(LevelReader level, BlockPos pos) {
        return level.m_45524_(pos, 0) >= 8 || level.m_45527_(pos);
    }

    // canSurvive: a rope-logged vine needs a vine of this block below; a bottom vine needs the crop's soil
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        if (state.m_61143_(ROPELOGGED)) {
            return level.m_8055_(pos.m_7495_()).m_60713_(this) && hasGoodCropConditions(level, pos);
        }
        return super.m_7898_(state, level, pos);
    }

    // updateShape: a vine that can no longer stay is handled by its tick (which breaks it and restores its rope)
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // This runs the tick at once, inside the shape update, unlike Farmer's Delight, which
        // schedules the tick for one game tick later.
        if (!state.m_60710_(level, pos) && level instanceof ServerLevel server) {
            m_213897_(state, server, pos, server.f_46441_);
            return server.m_8055_(pos);
        }
        return state;
    }

    // tick: an unsupported vine breaks with drops, leaving its rope
    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!state.m_60710_(level, pos)) {
            level.m_46961_(pos, true);
            if (state.m_61143_(ROPELOGGED)) {
                destroyAndPlaceRope(level, pos);
            }
        }
    }

    /** Puts Farmer's Delight's rope at the position, in place of whatever is there. */
    public static void destroyAndPlaceRope(Level level, BlockPos pos) {
        level.m_46597_(pos, ModBlocks.ROPE.get().m_49966_());
    }
}
