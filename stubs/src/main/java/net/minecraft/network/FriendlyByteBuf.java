// Stand-in for Minecraft's FriendlyByteBuf (not the real class): an in-memory FIFO of written values, read back in order (no bytes).
package net.minecraft.network;

import java.util.LinkedList;
import net.minecraft.core.BlockPos;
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
        // Out-of-order reads throw ClassCastException here; Minecraft would just read the bytes as
        // this type.
        return (Integer) take();
    }

    public FriendlyByteBuf writeFloat(float value) {
        return put(value);
    }

    public float readFloat() {
        return (Float) take();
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

}
