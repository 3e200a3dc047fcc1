// Stand-in for Minecraft's Tag (not the real class): an NBT value (compounds and lists here; primitives live inside CompoundTag).
package net.minecraft.nbt;

public interface Tag {
    byte TAG_LIST = 9;
    byte TAG_COMPOUND = 10;

    // getId
    byte m_7060_();

    // copy
    Tag m_6426_();
}
