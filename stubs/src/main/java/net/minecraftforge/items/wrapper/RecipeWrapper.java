// Stand-in for Forge's RecipeWrapper (not the real class): shows an item handler to recipes as a Container.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class RecipeWrapper implements Container {
    protected final ItemStackHandler inv;

    /**
     * Takes an ItemStackHandler, where Forge's RecipeWrapper accepts any IItemHandlerModifiable,
     * so other handler types cannot be wrapped in this stub.
     */
    public RecipeWrapper(ItemStackHandler inv) {
        this.inv = inv;
    }

    // getContainerSize
    @Override
    public int m_6643_() {
        return inv.getSlots();
    }

    // getItem
    @Override
    public ItemStack m_8020_(int slot) {
        return inv.getStackInSlot(slot);
    }

    // removeItem
    @Override
    public ItemStack m_7407_(int slot, int count) {
        ItemStack stack = inv.getStackInSlot(slot);
        return stack.m_41619_() ? ItemStack.f_41583_ : stack.m_41620_(count);
    }

    // setItem
    @Override
    public void m_6836_(int slot, ItemStack stack) {
        inv.setStackInSlot(slot, stack);
    }

    // removeItemNoUpdate
    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack stack = m_8020_(slot);
        if (stack.m_41619_()) {
            return ItemStack.f_41583_;
        }
        m_6836_(slot, ItemStack.f_41583_);
        return stack;
    }

    // isEmpty
    @Override
    public boolean m_7983_() {
        for (int i = 0; i < inv.getSlots(); i++) {
            if (!inv.getStackInSlot(i).m_41619_()) {
                return false;
            }
        }
        return true;
    }

    // setChanged
    @Override
    public void m_6596_() {
    }

    // stillValid
    @Override
    public boolean m_6542_(Player player) {
        return false;
    }

    // clearContent
    @Override
    public void m_6211_() {
        for (int i = 0; i < inv.getSlots(); i++) {
            inv.setStackInSlot(i, ItemStack.f_41583_);
        }
    }
}
