package blue.thejester.suchadelight.common.blocks.keg;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

/**
 * The keg's inventory as seen by automation from one side: items go into the four ingredient
 * slots only, and nothing can be taken out (the result is handed out through the keg itself).
 */
public class KegItemHandler implements IItemHandler {
    private final IItemHandler itemHandler;
    private final Direction side;

    public KegItemHandler(IItemHandler itemHandler, Direction side) {
        this.itemHandler = itemHandler;
        this.side = side;
    }

    @Override
    public int getSlots() {
        return itemHandler.getSlots();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return itemHandler.getStackInSlot(slot);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        // Slots at or above the output slot refuse insertion. Returning the whole stack means none
        // of it went in.
        if (slot >= KegBlockEntity.OUTPUT_SLOT) {
            return stack;
        }
        return itemHandler.insertItem(slot, stack, simulate);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        // Every slot returns empty, so automation can take neither the result nor the ingredients.
        return ItemStack.f_41583_;
    }

    @Override
    public int getSlotLimit(int slot) {
        return itemHandler.getSlotLimit(slot);
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        // Agrees with insertItem, so a slot that refuses items also reports them as invalid.
        return slot < KegBlockEntity.OUTPUT_SLOT && itemHandler.isItemValid(slot, stack);
    }
}
