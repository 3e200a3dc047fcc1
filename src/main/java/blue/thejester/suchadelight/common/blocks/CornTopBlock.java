/*
 * The upper half of a two-block corn crop, which can stand only on the mod's corn bottom block. It
 * uses a CropBlock age property capped at 5 and starts at age 0. Random ticks advance the age
 * slowly, gated by the surrounding area being loaded, by a minimum value from m_45524_, by a coin
 * flip and by a growth factor taken from the block below. At age 5, using the block drops 1 or 2
 * corn and resets the age to 0, so the top can be harvested repeatedly without being broken.
 */
package blue.thejester.suchadelight.common.blocks;

import blue.thejester.suchadelight.common.registry.SADBlocks;
import blue.thejester.suchadelight.common.registry.SADItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ForgeHooks;

public class CornTopBlock extends CropBlock {
    public static final int MAX_AGE = 5;

    public CornTopBlock(Properties properties) {
        super(properties);
        // Registers age 0 as the default state, so newly placed tops start immature.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(this.m_7959_(), 0));
    }

    /**
     * MAX_AGE caps growth at 5; the property's own range is whatever f_61408_ defines.
     */
    public static final IntegerProperty AGE = BlockStateProperties.f_61408_;

    public IntegerProperty m_7959_() {
        return AGE;
    }

    public int m_7419_() {
        return MAX_AGE;
    }

    public boolean m_52307_(BlockState state) {
        return state.m_61143_(this.m_7959_()) >= this.m_7419_();
    }

    public boolean m_6724_(BlockState state) {
        return this.f_60445_;
    }

    /**
     * Index 0 is a narrow 8x10x8 box for age 0, and index 1 is a full cube used at every later
     * age.
     */
    private static final VoxelShape[] SHAPE_BY_AGE = new VoxelShape[]{Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 10.0D, 12.0D), Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D)};

    protected ItemLike m_6404_() {
        return SADItems.CORN_KERNELS.get();
    }

    @SuppressWarnings("deprecation")
    public void m_213898_(BlockState state, ServerLevel level, BlockPos position, RandomSource rng) {
        if (!level.isAreaLoaded(position, 1)) return; // Forge: prevent loading unloaded chunks when checking neighbor's light and spawning structure blocks
        // Below 9 from m_45524_ at the block's own position, the tick does nothing.
        if (level.m_45524_(position, 0) < 9) return;

        if (rng.m_188503_(2) != 0) return;
            //innate corn crops only grow every other grow time

        int age = m_52305_(state);
        // The growth factor is computed for the block below, the bottom half, not for this block.
        float growthModifier = m_52272_(this, level, position.m_7495_());
        // Chance is 1 in (int)(25 / modifier) + 1. Example: a modifier of 5 gives nextInt(6), so 1
        // in 6; a modifier of 1 gives 1 in 26. The age check below is the body of this unbraced
        // if.
        if (ForgeHooks.onCropsGrowPre(level, position, state, rng.m_188503_((int) (25.0F / growthModifier) + 1) == 0))
        if (age < this.m_7419_()) {
            level.m_7731_(position, m_52289_(age+1), 2);
            ForgeHooks.onCropsGrowPost(level, position, state);
        }
    }

    protected int m_7125_(Level level) {
        // Yields 0, 0, 1 or 2 from nextInt(4) - 1 clamped at zero, so half the time it adds
        // nothing.
        return Math.max(0, level.f_46441_.m_188503_(4) - 1);
    }

    public boolean m_7898_(BlockState state, LevelReader worldIn, BlockPos pos) {
        BlockState downState = worldIn.m_8055_(pos.m_7495_());
        // Only the corn bottom block counts as support, so the top cannot stand on farmland or
        // anything else.
        return downState.m_60713_(SADBlocks.CORN_CROP_BOTTOM.get());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Math.min maps every age above 0 to the full-cube shape.
        return SHAPE_BY_AGE[Math.min(1, state.m_61143_(this.m_7959_()))];
    }


    protected void m_7926_(StateDefinition.Builder<Block, BlockState> def) {
        def.m_61104_(AGE);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos position, Player player, InteractionHand hand, BlockHitResult hitRes) {
        int age = m_52305_(state);
        // Maturity means exactly age 5, the value returned by m_7419_.
        boolean mature = age == this.m_7419_();
        if (!mature && player.m_21120_(hand).m_41720_() == Items.f_42499_) {
            return InteractionResult.PASS;
        } else if (mature) {
            // Drops 1 or 2 corn, with a sound pitch between 0.8 and 1.2.
            int dropCount = 1 + level.f_46441_.m_188503_(2);
            m_49840_(level, position, new ItemStack(SADItems.CORN.get(), dropCount));
            level.m_5594_(null, position, SoundEvents.f_11838_, SoundSource.BLOCKS, 1.0F, 0.8F + level.f_46441_.m_188501_() * 0.4F);
            // Resetting only AGE to 0 keeps the block in place, so it regrows from the start.
            level.m_7731_(position, state.m_61124_(AGE, 0), 2);
            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            return super.m_6227_(state, level, position, player, hand, hitRes);
        }
    }

}
