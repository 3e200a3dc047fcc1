// Stand-in for Minecraft's Inventory (not the real class): a player's 36 item slots, the selected hotbar slot and the off hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    // items
    public final List<ItemStack> f_35974_ = new ArrayList<>();
    // offhand
    public final List<ItemStack> f_35976_ = new ArrayList<>();
    // selected
    public int f_35977_;
    // player
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
        for (int i = 0; i < 36; i++) {
            f_35974_.add(ItemStack.f_41583_);
        }
        f_35976_.add(ItemStack.f_41583_);
    }

    // getSelected
    public ItemStack m_36056_() {
        return f_35974_.get(f_35977_);
    }

    // add: merges into stacks of the same item, then fills free slots; true when all of it went in
    // (what did not fit stays in the given stack)
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        // Merges in plain slot order, where the game tries the selected slot and then the off hand
        // first.
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            ItemStack slot = f_35974_.get(i);
            if (!slot.m_41619_() && ItemStack.m_150942_(slot, stack)) {
                int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
                if (moved > 0) {
                    slot.m_41769_(moved);
                    stack.m_41774_(moved);
                }
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack.m_41620_(Math.min(stack.m_41613_(), stack.m_41741_())));
            }
        }
        return stack.m_41619_();
    }

    // countItem
    public int m_18947_(net.minecraft.world.item.Item item) {
        int count = 0;
        for (ItemStack slot : f_35974_) {
            if (slot.m_150930_(item)) {
                count += slot.m_41613_();
            }
        }
        for (ItemStack slot : f_35976_) {
            if (slot.m_150930_(item)) {
                count += slot.m_41613_();
            }
        }
        return count;
    }

    @Override
    public int m_6643_() {
        // No armour slots here, so 37 slots with the off hand at 36, where the game has 41 and 40.
        return f_35974_.size() + f_35976_.size();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return slot < f_35974_.size() ? f_35974_.get(slot) : f_35976_.get(slot - f_35974_.size());
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        if (slot < f_35974_.size()) {
            f_35974_.set(slot, stack);
        } else {
            f_35976_.set(slot - f_35974_.size(), stack);
        }
    }

    @Override
    public ItemStack m_7407_(int slot, int count) {
        ItemStack stack = m_8020_(slot);
        return stack.m_41619_() || count <= 0 ? ItemStack.f_41583_ : stack.m_41620_(count);
    }

    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack stack = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        return stack;
    }

    @Override
    public boolean m_7983_() {
        for (int i = 0; i < m_6643_(); i++) {
            if (!m_8020_(i).m_41619_()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void m_6596_() {
    }

    @Override
    public boolean m_6542_(Player player) {
        // The game instead checks that the owner is still present and within 8 blocks.
        return player == f_35978_;
    }

    @Override
    public void m_6211_() {
        for (int i = 0; i < m_6643_(); i++) {
            m_6836_(i, ItemStack.f_41583_);
        }
    }
}
