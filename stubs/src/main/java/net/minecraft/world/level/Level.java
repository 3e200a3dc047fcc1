// Stand-in for Minecraft's Level (not the real class): a world kept as a map of block states and block entities, with settable light and redstone signals.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
    /** The order neighbours are told about a change (W, E, D, U, N, S). */
    private static final Direction[] UPDATE_ORDER = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP,
            Direction.NORTH, Direction.SOUTH};

    public final boolean f_46443_;
    public final RandomSource f_46441_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<BlockPos, Integer> light = new HashMap<>();
    private final Set<BlockPos> signals = new HashSet<>();
    private final List<Entity> entities = new ArrayList<>();
    private RecipeManager recipeManager;

    public Level(boolean clientSide) {
        this(clientSide, 0L);
    }

    public Level(boolean clientSide, long seed) {
        this.f_46443_ = clientSide;
        this.f_46441_ = RandomSource.m_216335_(seed);
    }

    private static BlockPos key(BlockPos pos) {
        return new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    private boolean isOutsideBuildHeight(BlockPos pos) {
        return pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_();
    }

    // isClientSide
    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    // getBlockState: air where nothing was put
    @Override
    public BlockState m_8055_(BlockPos pos) {
        // Outside the build height this gives air; Minecraft's level gives void air there.
        BlockState state = blocks.get(pos);
        return state == null ? Blocks.f_50016_.m_49966_() : state;
    }

    // setBlockAndUpdate
    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    // setBlock: the old block is told it is removed, block entities follow the block, then neighbours hear of it
    @Override
    public boolean m_6933_(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        if (isOutsideBuildHeight(pos)) {
            return false;
        }
        BlockPos at = key(pos);
        BlockState old = m_8055_(at);
        if (old == state) {
            return false;
        }
        if (state.m_60795_()) {
            blocks.remove(at);
        } else {
            blocks.put(at, state);
        }
        // Flag 2 has no effect here; Minecraft's level sends the change to clients.
        boolean isMoving = (flags & 64) != 0;
        if (!f_46443_) {
            old.m_60753_(this, at, state, isMoving);
        } else if (old.m_60734_() != state.m_60734_() && old.m_155947_()) {
            m_46747_(at);
        }
        // Here a state changed by onRemove still returns true; Minecraft's returns false, and
        // compares blocks, not states.
        if (m_8055_(at) != state) {
            return true;
        }
        if (state.m_155947_()) {
            BlockEntity blockEntity = blockEntities.get(at);
            if (blockEntity == null) {
                BlockEntity created = ((EntityBlock) state.m_60734_()).m_142194_(at, state);
                if (created != null) {
                    m_151523_(created);
                }
            } else {
                blockEntity.m_155250_(state);
            }
        }
        if (!f_46443_) {
            state.m_60696_(this, at, old, isMoving);
        }
        if ((flags & 1) != 0) {
            m_46672_(at, old.m_60734_());
        }
        if ((flags & 16) == 0 && recursionLeft > 0) {
            state.m_60705_(this, at, flags & -34, recursionLeft - 1);
        }
        return true;
    }

    // removeBlock
    @Override
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3 | (isMoving ? 64 : 0));
    }

    // destroyBlock: drops what the block drops (if asked) and leaves air
    @Override
    public boolean m_7740_(BlockPos pos, boolean dropBlock, Entity entity, int recursionLeft) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) {
            return false;
        }
        if (dropBlock) {
            BlockEntity blockEntity = state.m_155947_() ? m_7702_(pos) : null;
            Block.m_49892_(state, this, pos, blockEntity, entity, ItemStack.f_41583_);
        }
        return m_6933_(pos, Blocks.f_50016_.m_49966_(), 3, recursionLeft);
    }

    // updateNeighborsAt: each neighbour's block is told that the block at pos changed
    public void m_46672_(BlockPos pos, Block fromBlock) {
        for (Direction direction : UPDATE_ORDER) {
            m_46586_(pos.m_121945_(direction), fromBlock, pos);
        }
    }

    // neighborChanged
    public void m_46586_(BlockPos pos, Block fromBlock, BlockPos fromPos) {
        if (!f_46443_) {
            m_8055_(pos).m_60690_(this, key(pos), fromBlock, fromPos, false);
        }
    }

    // getBlockEntity
    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    // setBlockEntity
    public void m_151523_(BlockEntity blockEntity) {
        BlockPos at = key(blockEntity.m_58899_());
        // Stored even where the block has no block entity; Minecraft's chunk refuses it there.
        BlockEntity old = blockEntities.put(at, blockEntity);
        if (old != null && old != blockEntity) {
            old.m_7651_();
        }
        blockEntity.m_142339_(this);
        blockEntity.m_6339_();
        blockEntity.onLoad();
    }

    // removeBlockEntity
    public void m_46747_(BlockPos pos) {
        BlockEntity old = blockEntities.remove(pos);
        if (old != null) {
            old.m_7651_();
        }
    }

    /** Stand-in: runs every block entity's ticker once, as one level tick would. */
    public void tickBlockEntities() {
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            if (blockEntity.m_58901_() || blockEntities.get(blockEntity.m_58899_()) != blockEntity) {
                continue;
            }
            tickBlockEntity(blockEntity);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void tickBlockEntity(BlockEntity blockEntity) {
        BlockPos pos = blockEntity.m_58899_();
        BlockState state = m_8055_(pos);
        BlockEntityTicker ticker = state.m_155944_(this, blockEntity.m_58903_());
        if (ticker != null) {
            ticker.m_155252_(this, pos, state, blockEntity);
        }
    }

    /** Stand-in: the block entities in this level. */
    public List<BlockEntity> blockEntities() {
        return List.copyOf(blockEntities.values());
    }

    /** Stand-in: sets the light (0-15) at a position; it is 15 where not set. */
    public void setLight(BlockPos pos, int value) {
        light.put(key(pos), Math.max(0, Math.min(15, value)));
    }

    // getBrightness: one light value per position here, for either layer
    @Override
    public int m_45517_(LightLayer layer, BlockPos pos) {
        return light.getOrDefault(pos, 15);
    }

    // getRawBrightness
    @Override
    public int m_45524_(BlockPos pos, int amount) {
        return Math.max(0, light.getOrDefault(pos, 15) - amount);
    }

    // canSeeSky: nothing but air above
    @Override
    public boolean m_45527_(BlockPos pos) {
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_() && p.m_123342_() > pos.m_123342_()
                    && !e.getValue().m_60795_()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stand-in: puts (or takes away) a redstone power source at a position. The block there and its
     * neighbours are told, as when a lever is flipped.
     */
    public void setSignal(BlockPos pos, boolean powered) {
        BlockPos at = key(pos);
        boolean changed = powered ? signals.add(at) : signals.remove(at);
        if (changed) {
            Block source = m_8055_(at).m_60734_();
            m_46586_(at, source, at);
            m_46672_(at, source);
        }
    }

    // hasNeighborSignal: a power source at the position or next to it
    public boolean m_46753_(BlockPos pos) {
        if (signals.contains(pos)) {
            return true;
        }
        for (Direction direction : Direction.values()) {
            if (signals.contains(pos.m_121945_(direction))) {
                return true;
            }
        }
        return false;
    }

    // getRandom
    @Override
    public RandomSource m_213780_() {
        return f_46441_;
    }

    // addFreshEntity: kept in the level's entity list
    @Override
    public boolean m_7967_(Entity entity) {
        // Always true, even for an entity already added; Minecraft's server level refuses such a
        // duplicate.
        entities.add(entity);
        return true;
    }

    /** Stand-in: the entities added to this level, in order. */
    public List<Entity> entities() {
        return entities;
    }

    // getRecipeManager: one per level
    public RecipeManager m_7465_() {
        if (recipeManager == null) {
            recipeManager = new RecipeManager();
        }
        return recipeManager;
    }
}
