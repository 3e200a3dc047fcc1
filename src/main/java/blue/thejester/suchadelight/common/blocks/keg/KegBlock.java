/*
 * Implements a keg block whose block state tracks facing, an open flag, a redstone-powered flag
 * and a brewing stage, while a KegBlockEntity holds the items. Using the keg while it is open
 * collects finished output, adds or removes ingredients, or closes the lid. Closing it, by hand or
 * when the redstone signal drops, asks the entity to start crafting. Using it while closed with an
 * empty hand opens it again. The KegState value and the ingredient count also set the number that
 * m_6782_ reports.
 */
package blue.thejester.suchadelight.common.blocks.keg;

import blue.thejester.suchadelight.common.registry.SADBlockEntities;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class KegBlock extends BaseEntityBlock {
    /**
     * STATE, OPEN and POWERED are read here and by KegState.isWorking, so these constants are
     * shared with code outside the block.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final EnumProperty<KegState> STATE = EnumProperty.m_61587_("state", KegState.class);
    public static final BooleanProperty OPEN = BooleanProperty.m_61465_("open");
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

    protected static final VoxelShape SHAPE = Block.m_49796_(1.5D, 0.0D, 1.5D, 14.5D, 16.0D, 14.5D);

    public KegBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // A new keg starts open, EMPTY and unpowered, so ingredients can be added right away.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(OPEN, true)
                .m_61124_(STATE, KegState.EMPTY)
                .m_61124_(POWERED, false));
    }

    @Override
    public RenderShape m_7514_(@NotNull BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Contents are dropped only when the block itself is replaced. Changes that keep the
        // block, such as opening, closing or moving to another brewing stage, keep the inventory.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity blockentity = pLevel.m_7702_(pPos);
            if (blockentity instanceof KegBlockEntity kegBlockEntity) {
                kegBlockEntity.dropContents();
            }
        }

        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public @NotNull InteractionResult m_6227_(BlockState pState, Level level, BlockPos pos, Player player, InteractionHand pHand, BlockHitResult pHit) {
        // Only the server side changes state or inventory. The client falls through to the final
        // SUCCESS.
        if (!level.f_46443_) {
            final BlockEntity tile = level.m_7702_(pos);

            if (!(tile instanceof KegBlockEntity kegEntity)) {
                return InteractionResult.PASS;
            }

            if (pState.m_61143_(OPEN)) {
                final ItemStack itemInHand = player.m_21120_(pHand);

                // Finished output takes priority over adding or removing items. Leftover
                // ingredients are handed back first, then the output is given.
                if (kegEntity.hasOutput()) {
                    dropCraftingLeftovers(level, pos, player, kegEntity);
                    return tryRetrieveOutput(level, pos, player, kegEntity, itemInHand);
                }

                // A held stack that fails m_41619_ is offered to the keg as an ingredient. The
                // sneak check below runs only when that test passes.
                if (!itemInHand.m_41619_()) {
                    return tryAddItem(level, pos, kegEntity, itemInHand);
                }

                if (player.m_6144_()) {
                    return tryRemoveItem(level, pos, kegEntity, itemInHand, player);
                }

                // Closing is the only hand action that starts a craft. If tryStartCraft declines,
                // the keg still stays closed.
                level.m_7731_(pos, pState.m_61124_(OPEN, false), 2);
                kegEntity.tryStartCraft();
                level.m_5594_(null, pos, SoundEvents.f_11724_, SoundSource.BLOCKS, 1f, 1f);
                return InteractionResult.SUCCESS;
            }

            // A closed keg reopens only for a hand whose stack passes m_41619_. Any other item
            // returns SUCCESS without changing anything.
            if (player.m_21120_(pHand).m_41619_()) {
                level.m_7731_(pos, pState.m_61124_(OPEN, true), 2);
                level.m_5594_(null, pos, SoundEvents.f_11725_, SoundSource.BLOCKS, 1f, 1f);
                return InteractionResult.SUCCESS;
            }
        }

        return InteractionResult.SUCCESS;
    }

    @NotNull
    private static InteractionResult tryAddItem(Level level, BlockPos pos, KegBlockEntity kegEntity, ItemStack itemInHand) {
        // addStack decides how much of the stack it accepts. FAIL is returned without a sound when
        // it refuses.
        if (kegEntity.addStack(itemInHand)) {
            level.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 0.6F, 0.8F);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.FAIL;
    }

    @NotNull
    private static InteractionResult tryRemoveItem(Level level, BlockPos pos, KegBlockEntity kegEntity, ItemStack itemInHand, Player player) {
        // removeStack gets the player, not the held stack, so it chooses where the removed item
        // goes. itemInHand is passed in but never read.
        if (kegEntity.removeStack(player)) {
            level.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 0.6F, 0.8F);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.FAIL;
    }

    @NotNull
    private static InteractionResult tryRetrieveOutput(Level level, BlockPos pos, Player player, KegBlockEntity kegEntity, ItemStack itemInHand) {
        // getOutput gets the held stack, so it can make taking the output depend on a container in
        // hand. A null result means nothing could be taken, which gives the quieter failure sound
        // and FAIL.
        final ItemStack output = kegEntity.getOutput(itemInHand, player, pos);

        if (output != null) {
            // If the inventory will not take the output, it is handed to m_36176_ instead, so the
            // output is not lost.
            if (!player.m_150109_().m_36054_(output)) {
                player.m_36176_(output, false);
            }

            level.m_5594_(null, pos, SoundEvents.f_11770_, SoundSource.BLOCKS, 1f, 1f);
            return InteractionResult.SUCCESS;
        }

        level.m_5594_(null, pos, SoundEvents.f_11769_, SoundSource.BLOCKS, 0.3F, 0.4F);

        return InteractionResult.FAIL;
    }

    private static void dropCraftingLeftovers(Level level, BlockPos pos, Player player, KegBlockEntity kegEntity) {
        // getIngredients(true) is called right before the output is taken. Null entries are
        // skipped, and each non-null stack plays its own sound.
        final List<ItemStack> output = kegEntity.getIngredients(true);

        for (final ItemStack item : output) {
            if (item != null) {
                if (!player.m_150109_().m_36054_(item)) {
                    player.m_36176_(item, false);
                }
                level.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 1f, 1f);
            }
        }
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos position, @NotNull BlockState state) {
        return new KegBlockEntity(position, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@NotNull Level level, @NotNull BlockState state, @NotNull BlockEntityType<T> blockEntityType) {
        // The client and server get different tick functions from KegBlockEntity, both tied to the
        // registered keg entity type.
        if (level.m_5776_()) {
            return m_152132_(blockEntityType, SADBlockEntities.KEG_BLOCK_ENTITY.get(), (tickLevel, tickState, blockPos, tickEntity) -> KegBlockEntity.clientTick(tickLevel, tickState, blockPos, tickEntity));
        } else {
            return m_152132_(blockEntityType, SADBlockEntities.KEG_BLOCK_ENTITY.get(), (tickLevel, tickState, blockPos, tickEntity) -> KegBlockEntity.serverTick(tickLevel, tickState, blockPos, tickEntity));
        }
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> def) {
        // Every property used in this class must be registered here, or reading or setting it on a
        // state would fail.
        def.m_61104_(STATE, FACING, OPEN, POWERED);
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pReader, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext context) {
        // If the placement position already has a signal, the keg is placed open and POWERED, so
        // the first neighbor update does not see a false edge.
        BlockState blockstate = this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
        if (context.m_43725_().m_46753_(context.m_8083_())) {
            blockstate = blockstate.m_61124_(OPEN, true).m_61124_(POWERED, true);
        }
        return blockstate;
    }

    @Override
    public void m_6861_(@NotNull BlockState ourState, @NotNull Level level, @NotNull BlockPos ourPosition, @NotNull Block fromBlock, @NotNull BlockPos fromPos, boolean isMoving) {
        // Only a change in the signal compared with POWERED does anything, so repeated updates at
        // the same level are ignored. OPEN follows the signal. For example, if the state is open
        // and powered and the signal drops to false, OPEN becomes false, the closing sound plays
        // and tryStartCraft is called, then POWERED false is stored.
        if (!level.f_46443_) {
            boolean hasSignal = level.m_46753_(ourPosition);
            if (hasSignal != ourState.m_61143_(POWERED)) {
                // If OPEN already matches the new signal, for example because a player opened it
                // by hand while unpowered, only POWERED is updated and no craft starts.
                if(ourState.m_61143_(OPEN) != hasSignal) {
                    ourState = ourState.m_61124_(OPEN, hasSignal);
                    level.m_5594_(null, ourPosition, hasSignal ? SoundEvents.f_11725_ : SoundEvents.f_11724_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    if (!hasSignal) {
                        final BlockEntity tile = level.m_7702_(ourPosition);
                        if (tile instanceof KegBlockEntity kegEntity) {
                            kegEntity.tryStartCraft();
                        }

                    }
                }

                // The OPEN change made above is written in the same update as the new POWERED
                // value.
                level.m_7731_(ourPosition, ourState.m_61124_(POWERED, hasSignal), 2);
            }
        }
    }

    @Override
    public boolean m_7278_(@NotNull BlockState state) {
        return true;
    }

    @Override
    public int m_6782_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos position) {
        BlockEntity blockentity = level.m_7702_(position);
        if (blockentity instanceof KegBlockEntity keg) {
            // An EMPTY keg reports its ingredient count. The working stages report 5, 6 and 7 and
            // DONE reports 8, so the stages can be told apart from the count, provided
            // getIngredientCount stays below 5. A missing keg entity gives 0.
            return switch (state.m_61143_(STATE)) {
                case EMPTY -> keg.getIngredientCount();
                case WORK_0 -> 5;
                case WORK_1 -> 6;
                case WORK_2 -> 7;
                case DONE -> 8;
            };
        }
        return 0;
    }

    public enum KegState implements StringRepresentable {
        /**
         * The strings here are the serialized state names. Renaming one breaks any saved state or
         * model that refers to it.
         */
        WORK_1("work_1"), WORK_2("work_2"), WORK_0("work_0"), EMPTY("empty"), DONE("done");

        private final String name;

        KegState(String string) {
            this.name = string;
        }

        /**
         * A keg is working in any of the three WORK stages. EMPTY and DONE are not working.
         */
        public static boolean isWorking(BlockState state) {
            final KegState kegState = state.m_61143_(KegBlock.STATE);
            return kegState == WORK_0 || kegState == WORK_1 || kegState == WORK_2;
        }


        @Override
        public @NotNull String m_7912_() {
            return this.name;
        }
    }
}
