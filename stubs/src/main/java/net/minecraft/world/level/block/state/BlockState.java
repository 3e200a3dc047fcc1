// Stand-in for Minecraft's BlockState (not the real class): a block with its property values; the game's calls go through here to the block's overridable methods.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.registries.ForgeRegistry;

public class BlockState extends StateHolder<Block, BlockState> {
    /** The order the game walks neighbours in when it updates their shapes (W, E, N, S, D, U). */
    private static final Direction[] UPDATE_SHAPE_ORDER = {Direction.WEST, Direction.EAST, Direction.NORTH,
            Direction.SOUTH, Direction.DOWN, Direction.UP};

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }

    // getBlock
    public Block m_60734_() {
        return f_61112_;
    }

    // is(Block)
    public boolean m_60713_(Block block) {
        return f_61112_ == block;
    }

    // is(TagKey): membership kept by the block registry's tags
    public boolean m_204336_(TagKey<Block> tag) {
        return ForgeRegistry.of(Registry.f_122901_).isInTag(tag, f_61112_);
    }

    // isAir
    public boolean m_60795_() {
        return f_61112_.f_60439_.isAir;
    }

    // getMaterial
    public Material m_60767_() {
        return f_61112_.f_60439_.material;
    }

    // getFluidState
    public FluidState m_60819_() {
        return f_61112_.m_5888_(this);
    }

    // isRandomlyTicking
    public boolean m_60823_() {
        return f_61112_.m_6724_(this);
    }

    // getShape
    public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
        return m_60651_(level, pos, CollisionContext.m_82749_());
    }

    // getShape (with context)
    public VoxelShape m_60651_(BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_61112_.m_5940_(this, level, pos, context);
    }

    // getCollisionShape
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
        return m_60742_(level, pos, CollisionContext.m_82749_());
    }

    // getCollisionShape (with context)
    public VoxelShape m_60742_(BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_61112_.m_5939_(this, level, pos, context);
    }

    // isFaceSturdy: here, a full-block collision shape is sturdy on every face
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction direction) {
        // The direction is ignored here, and only a full-cube collision shape counts as sturdy;
        // Minecraft checks the given face of the block's support shape, so a bottom slab is sturdy
        // on its underside.
        return Shapes.m_83144_().equals(m_60812_(level, pos));
    }

    // getOffset: a position-seeded shift inside the block space, for blocks whose properties ask for one
    public Vec3 m_60824_(BlockGetter level, BlockPos pos) {
        BlockBehaviour.OffsetType type = f_61112_.f_60439_.offsetType;
        if (type == BlockBehaviour.OffsetType.NONE) {
            return Vec3.f_82478_;
        }
        long seed = (long) (pos.m_123341_() * 3129871) ^ (long) pos.m_123343_() * 116129781L;
        seed = seed * seed * 42317861L + seed * 11L;
        seed >>= 16;
        // The limits are fixed here at 0.25 across and a 0.2 scale downward; Minecraft asks the
        // block for its maximum horizontal and vertical offsets, and some blocks lower them.
        double x = Math.max(-0.25, Math.min(0.25, ((double) ((float) (seed & 15L) / 15.0F) - 0.5D) * 0.5D));
        double z = Math.max(-0.25, Math.min(0.25, ((double) ((float) (seed >> 8 & 15L) / 15.0F) - 0.5D) * 0.5D));
        double y = type == BlockBehaviour.OffsetType.XYZ
                ? ((double) ((float) (seed >> 4 & 15L) / 15.0F) - 1.0D) * 0.2D : 0.0D;
        return new Vec3(x, y, z);
    }

    // canSurvive
    public boolean m_60710_(LevelReader level, BlockPos pos) {
        return f_61112_.m_7898_(this, level, pos);
    }

    // canBeReplaced
    public boolean m_60629_(BlockPlaceContext context) {
        return f_61112_.m_6864_(this, context);
    }

    // use
    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return f_61112_.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
    }

    // randomTick
    public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) {
        f_61112_.m_213898_(this, level, pos, random);
    }

    // entityInside
    public void m_60682_(Level level, BlockPos pos, Entity entity) {
        f_61112_.m_7892_(this, level, pos, entity);
    }

    // neighborChanged
    public void m_60690_(Level level, BlockPos pos, Block fromBlock, BlockPos fromPos, boolean isMoving) {
        f_61112_.m_6861_(this, level, pos, fromBlock, fromPos, isMoving);
    }

    // updateShape
    public BlockState m_60728_(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos,
                               BlockPos neighborPos) {
        return f_61112_.m_7417_(this, direction, neighborState, level, pos, neighborPos);
    }

    // updateNeighbourShapes: every neighbour is asked for its new shape after this state was put at pos
    public void m_60705_(LevelAccessor level, BlockPos pos, int flags, int recursionLeft) {
        for (Direction direction : UPDATE_SHAPE_ORDER) {
            BlockPos neighborPos = pos.m_121945_(direction);
            BlockState neighbor = level.m_8055_(neighborPos);
            BlockState updated = neighbor.m_60728_(direction.m_122424_(), this, level, neighborPos, pos);
            Block.m_49908_(neighbor, updated, level, neighborPos, flags, recursionLeft);
        }
    }

    // onPlace
    public void m_60696_(Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        f_61112_.m_6807_(this, level, pos, oldState, isMoving);
    }

    // onRemove
    public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        f_61112_.m_6810_(this, level, pos, newState, isMoving);
    }

    // getAnalogOutputSignal
    public int m_60674_(Level level, BlockPos pos) {
        return f_61112_.m_6782_(this, level, pos);
    }

    // hasBlockEntity
    public boolean m_155947_() {
        return f_61112_ instanceof EntityBlock;
    }

    // getTicker
    public <T extends BlockEntity> BlockEntityTicker<T> m_155944_(Level level, BlockEntityType<T> type) {
        return f_61112_ instanceof EntityBlock entityBlock ? entityBlock.m_142354_(level, this, type) : null;
    }

    // Forge: canSustainPlant
    public boolean canSustainPlant(BlockGetter level, BlockPos pos, Direction facing, Block plantable) {
        return f_61112_.canSustainPlant(this, level, pos, facing, plantable);
    }

    // Forge: isFertile
    public boolean isFertile(BlockGetter level, BlockPos pos) {
        return f_61112_.isFertile(this, level, pos);
    }

    // Forge: isLadder
    public boolean isLadder(LevelReader level, BlockPos pos, LivingEntity entity) {
        return f_61112_.isLadder(this, level, pos, entity);
    }

    // Forge: getToolModifiedState (null when the tool does nothing to this block)
    public BlockState getToolModifiedState(UseOnContext context, ToolAction toolAction, boolean simulate) {
        return f_61112_.getToolModifiedState(this, context, toolAction, simulate);
    }
}
