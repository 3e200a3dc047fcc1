// Stand-in for Minecraft's ItemStack (not the real class): an item, a count and an optional NBT tag.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistry;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    // getItem: air when empty
    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    // isEmpty
    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }

    // getCount
    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    // setCount
    public void m_41764_(int count) {
        this.count = count;
    }

    // grow
    public void m_41769_(int amount) {
        m_41764_(count + amount);
    }

    // shrink
    public void m_41774_(int amount) {
        m_41764_(count - amount);
    }

    // split: takes up to amount off this stack into a new one
    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, m_41613_());
        ItemStack part = m_41777_();
        part.m_41764_(taken);
        m_41774_(taken);
        return part;
    }

    // copy
    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) {
            copy.tag = tag.m_6426_();
        }
        return copy;
    }

    // is(Item)
    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    // is(TagKey<Item>)
    public boolean m_204117_(TagKey<Item> tagKey) {
        return !m_41619_() && ForgeRegistry.of(Registry.f_122904_).isInTag(tagKey, item);
    }

    // getMaxStackSize
    public int m_41741_() {
        return m_41720_().m_41459_();
    }

    // hasTag
    public boolean m_41782_() {
        return !m_41619_() && tag != null && !tag.m_128456_();
    }

    // getTag
    public CompoundTag m_41783_() {
        return tag;
    }

    // getOrCreateTag
    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    // setHoverName: kept under display.Name
    public ItemStack m_41714_(Component name) {
        CompoundTag display = m_41784_().m_128469_("display");
        // The name is stored as its plain text under display.Name, whereas Minecraft's
        // setHoverName stores the component serialized as JSON text.
        display.m_128359_("Name", name.getString());
        m_41784_().m_128365_("display", display);
        return this;
    }

    // sameItem
    public boolean m_41656_(ItemStack other) {
        return !other.m_41619_() && m_150930_(other.m_41720_());
    }

    // isSameItemSameTags
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && m_41658_(a, b);
    }

    // tagMatches
    public static boolean m_41658_(ItemStack a, ItemStack b) {
        // A present but empty tag counts as no tag here, so it matches a stack that has none;
        // Minecraft's tagMatches compares the tag fields themselves and treats those two as
        // different.
        CompoundTag ta = a.m_41782_() ? a.tag : null;
        CompoundTag tb = b.m_41782_() ? b.tag : null;
        return Objects.equals(ta, tb);
    }

    // Forge: what crafting leaves behind (the item's remainder), or empty
    public ItemStack getCraftingRemainingItem() {
        return m_41720_().getCraftingRemainingItem(this);
    }

    // Forge
    public boolean hasCraftingRemainingItem() {
        return m_41720_().hasCraftingRemainingItem(this);
    }

    // finishUsingItem
    public ItemStack m_41671_(Level level, LivingEntity entity) {
        return m_41720_().m_5922_(this, level, entity);
    }

    // getUseDuration
    public int m_41779_() {
        return m_41720_().m_8105_(this);
    }

    // save: {"id": "ns:path", "Count": n, "tag": {...}}
    public CompoundTag m_41739_(CompoundTag out) {
        ResourceLocation id = ForgeRegistry.of(Registry.f_122904_).getKey(m_41720_());
        out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        out.m_128405_("Count", m_41613_());
        if (tag != null) {
            out.m_128365_("tag", tag.m_6426_());
        }
        return out;
    }

    // Forge
    public CompoundTag serializeNBT() {
        return m_41739_(new CompoundTag());
    }

    // of(CompoundTag): reads what save wrote; unknown ids give the empty stack
    public static ItemStack m_41712_(CompoundTag nbt) {
        if (nbt == null || !nbt.m_128441_("id")) {
            return f_41583_;
        }
        Item item = ForgeRegistry.of(Registry.f_122904_).getValue(new ResourceLocation(nbt.m_128461_("id")));
        if (item == null || item == Items.f_41852_) {
            return f_41583_;
        }
        ItemStack stack = new ItemStack(item, nbt.m_128451_("Count"));
        if (nbt.m_128441_("tag")) {
            stack.tag = nbt.m_128469_("tag").m_6426_();
        }
        return stack;
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
