// Stand-in for Minecraft's FriendlyByteBuf (not the real class): an in-memory FIFO of written values, read back in order (no bytes).
package net.minecraft.network;

import java.util.LinkedList;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    private final LinkedList<Object> values = new LinkedList<>(); // LinkedList: null NBT allowed

    private FriendlyByteBuf put(Object value) {
        values.addLast(value);
        return this;
    }

    private Object take() {
        if (values.isEmpty()) throw new IndexOutOfBoundsException("FriendlyByteBuf: nothing left to read");
        return values.removeFirst();
    }

    public int readableBytes() {
        return values.size();
    }

    // writeItem (stores a copy) / readItem
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        return put(stack.m_41777_());
    }

    public ItemStack m_130267_() {
        return ((ItemStack) take()).m_41777_();
    }

    // writeVarInt / readVarInt
    public FriendlyByteBuf m_130130_(int value) {
        return put(value);
    }

    public int m_130242_() {
        return (Integer) take();
    }

    public FriendlyByteBuf writeInt(int value) {
        return put(value);
    }

    public int readInt() {
        return (Integer) take();
    }

    public FriendlyByteBuf writeFloat(float value) {
        return put(value);
    }

    public float readFloat() {
        return (Float) take();
    }

    public FriendlyByteBuf writeDouble(double value) {
        return put(value);
    }

    public double readDouble() {
        return (Double) take();
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        return put(value);
    }

    public boolean readBoolean() {
        return (Boolean) take();
    }

    // writeResourceLocation / readResourceLocation
    public FriendlyByteBuf m_130085_(ResourceLocation id) {
        return put(id);
    }

    public ResourceLocation m_130281_() {
        return (ResourceLocation) take();
    }

    // writeBlockPos / readBlockPos
    public FriendlyByteBuf m_130064_(BlockPos pos) {
        return put(pos.m_7949_());
    }

    public BlockPos m_130135_() {
        return (BlockPos) take();
    }

    // writeUtf / readUtf
    public FriendlyByteBuf m_130070_(String s) {
        return put(s);
    }

    public String m_130277_() {
        return (String) take();
    }

    // writeNbt / readNbt (copies)
    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        return put(tag == null ? null : tag.m_6426_());
    }

    public CompoundTag m_130260_() {
        CompoundTag tag = (CompoundTag) take();
        return tag == null ? null : tag.m_6426_();
    }
}
