// Stand-in for Minecraft's BlockEntity (not the real class): extra data at a block position, with its level, state and NBT.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private BlockState blockState;
    protected boolean f_58859_;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos.m_7949_();
        this.blockState = state;
    }

    // getLevel
    public Level m_58904_() {
        return f_58857_;
    }

    // setLevel
    public void m_142339_(Level level) {
        this.f_58857_ = level;
    }

    // getBlockPos
    public BlockPos m_58899_() {
        return f_58858_;
    }

    // getBlockState
    public BlockState m_58900_() {
        return blockState;
    }

    // setBlockState
    public void m_155250_(BlockState state) {
        this.blockState = state;
    }

    // getType
    public BlockEntityType<?> m_58903_() {
        return type;
    }

    // load
    public void m_142466_(CompoundTag tag) {
    }

    // saveAdditional
    protected void m_183515_(CompoundTag tag) {
    }

    // saveWithoutMetadata
    public CompoundTag m_187480_() {
        CompoundTag tag = new CompoundTag();
        // No ForgeData or ForgeCaps are written here, unlike Forge.
        this.m_183515_(tag);
        return tag;
    }

    // setChanged (nothing to save to here)
    public void m_6596_() {
    }

    // isRemoved
    public boolean m_58901_() {
        return f_58859_;
    }

    // setRemoved (Forge: capabilities go too)
    public void m_7651_() {
        this.f_58859_ = true;
        this.invalidateCaps();
    }

    // clearRemoved
    public void m_6339_() {
        this.f_58859_ = false;
    }

    // Forge: onLoad, once the block entity is in its level
    public void onLoad() {
    }

    // Forge: getCapability
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // This is always empty here. Forge also returns capabilities attached to the block entity.
        return LazyOptional.empty();
    }

    // Forge: invalidateCaps
    public void invalidateCaps() {
    }
}
