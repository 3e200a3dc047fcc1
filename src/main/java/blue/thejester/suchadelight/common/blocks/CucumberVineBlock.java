/*
 * Cucumber vine that reuses the tomato vine's rope-climbing crop logic but drops cucumbers and its
 * own seed item. Random ticks age the vine when the light is high enough and may extend it onto a
 * rope above, creating rope-logged segments. Those segments only survive on top of another
 * cucumber vine, and turn back into rope when broken by a player or when a scheduled tick finds
 * them unsupported. A ground segment grows far more slowly than rope-logged segments above it.
 */
package blue.thejester.suchadelight.common.blocks;

import blue.thejester.suchadelight.common.registry.SADBlocks;
import blue.thejester.suchadelight.common.registry.SADItems;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.ForgeHooks;

import vectorwing.farmersdelight.common.Configuration;
import vectorwing.farmersdelight.common.block.TomatoVineBlock;
import vectorwing.farmersdelight.common.registry.ModBlocks;
import vectorwing.farmersdelight.common.registry.ModSounds;
import vectorwing.farmersdelight.common.tag.ModTags;

public class CucumberVineBlock extends TomatoVineBlock {

    public CucumberVineBlock(Properties builder) {
        super(builder);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        int ageVal = state.m_61143_(this.m_7959_());
        boolean hasUnripe = ageVal < this.m_7419_();

        // An unripe vine clicked with an Items.f_42499_ stack returns PASS so that item's own use
        // runs; otherwise a ripe vine is harvested and an unripe one defers to the tomato vine.
        if (!hasUnripe || !player.m_21120_(handIn).m_150930_(Items.f_42499_)) {
            if (!hasUnripe) {
                // nextInt(2) is 0 or 1, so each harvest drops one or two cucumbers.
                int amount = 1 + worldIn.f_46441_.m_188503_(2);
                m_49840_(worldIn, pos, new ItemStack(SADItems.CUCUMBER.get(), amount));
                worldIn.m_5594_(null, pos, ModSounds.ITEM_TOMATO_PICK_FROM_BUSH.get(), SoundSource.BLOCKS, 1.0F, 0.8F + worldIn.f_46441_.m_188501_() * 0.4F);
                // Resetting to age 0 makes the vine ripen again from the start; flag 2 sends the
                // change to clients.
                worldIn.m_7731_(pos, state.m_61124_(this.m_7959_(), 0), 2);
                return InteractionResult.SUCCESS;
            }
            else {
                return super.m_6227_(state, worldIn, pos, player, handIn, hit);
            }
        }

        return InteractionResult.PASS;
    }

    @Override
    public void attemptRopeClimb(ServerLevel worldIn, BlockPos pos, RandomSource random) {
        // Only about 30% of calls try to climb.
        if (random.m_188501_() < 0.3F) {
            BlockPos ropePos = pos.m_7494_();
            BlockState ropeState = worldIn.m_8055_(ropePos);
            boolean canClimb = canClimb(ropeState);
            if (canClimb) {
                int currentHeight;
                // Counts this vine plus the unbroken run of the same block below it. With two
                // vines beneath, the loop stops at 3.
                for(currentHeight = 1; worldIn.m_8055_(pos.m_6625_(currentHeight)).m_60713_(this); ++currentHeight) {
                }
                // A column of at most four vines may extend onto the rope, so vines top out at
                // five blocks.
                if (currentHeight < 5) {
                    // The new segment takes the default age and is marked rope-logged.
                    worldIn.m_46597_(ropePos, this.m_49966_().m_61124_(ROPELOGGED, true));
                }
            }
        }
    }

    @Override
    protected ItemLike m_6404_() {
        return SADItems.CUCUMBER_SEEDS.get();
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader worldIn, BlockPos pos) {
        BlockPos soil = pos.m_7495_();
        BlockState soilState = worldIn.m_8055_(soil);
        // A rope-logged segment needs a cucumber vine directly below; a ground segment uses the
        // tomato vine's placement rules.
        if (state.m_61143_(ROPELOGGED)) {
            return soilState.m_60713_(SADBlocks.CUCUMBER_VINE.get()) && hasGoodCropConditions(worldIn, pos);
        }
        return super.m_7898_(state, worldIn, pos);
    }

    @Override
    public void m_6240_(Level worldIn, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity te, ItemStack stackIn) {
        boolean isRopeAttachment = state.m_61143_(ROPELOGGED);
        super.m_6240_(worldIn, player, pos, state, te, stackIn);
        // Breaking a rope-logged segment gives the rope back after the normal break handling.
        if (isRopeAttachment) {
            destroyAndPlaceRope(worldIn, pos);
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // An unsupported vine is destroyed with drops, and a rope-logged one restores its rope.
        if (!state.m_60710_(world, pos)) {
            world.m_46961_(pos, true);
            if (state.m_61143_(ROPELOGGED)) {
                destroyAndPlaceRope(world, pos);
            }
        }
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel worldIn, BlockPos pos, RandomSource random) {
        // Growth needs the surrounding blocks loaded and a raw brightness of at least 9.
        if (worldIn.isAreaLoaded(pos, 1) && worldIn.m_45524_(pos, 0) >= 9) {
            int currentAge = this.m_52305_(state);
            if (currentAge < this.m_7419_()) {
                float growthSpeed = m_52272_(this, worldIn, pos);
                BlockState aboveState = worldIn.m_8055_(pos.m_7494_());
                boolean canClimb = canClimb(aboveState);
                boolean isBottom = !state.m_61143_(ROPELOGGED);
                if (isBottom) {
                    // A ripening ground vine with a rope above only tries to climb this tick and
                    // does not age.
                    if (canClimb) {
                        attemptRopeClimb(worldIn, pos, random);
                        return;
                    }

                    // Dividing by 100 makes a ground vine ripen very slowly.
                    growthSpeed /= 100;
                }
                else {
                    growthSpeed *= 2.5d;
                }
                // Roll chance is one in (int)(25 / speed) + 1. For example, a speed of 2.5 gives
                // one in 11, and 0.01 gives one in 2501.
                if (ForgeHooks.onCropsGrowPre(worldIn, pos, state, random.m_188503_((int) (25.0F / growthSpeed) + 1) == 0)) {
                    worldIn.m_7731_(pos, state.m_61124_(this.m_7959_(), currentAge + 1), 2);
                    ForgeHooks.onCropsGrowPost(worldIn, pos, state);
                }
            }

            // Climbing is tried again even for a vine that is already ripe.
            attemptRopeClimb(worldIn, pos, random);
        }
    }

    private static boolean canClimb(BlockState example) {
        // The config decides whether any block in the ropes tag counts, or only the one rope
        // block.
        return Configuration.ENABLE_TOMATO_VINE_CLIMBING_TAGGED_ROPES.get() ? example.m_204336_(ModTags.ROPES) : example.m_60713_(ModBlocks.ROPE.get());
    }

}
