// Stand-in for Minecraft's CreativeModeTab (not the real class): a named tab whose icon stack is made once, on first ask.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
    private final String label;
    private ItemStack iconItemStack = ItemStack.f_41583_;

    public CreativeModeTab(String label) {
        this.label = label;
    }

    // makeIcon
    public abstract ItemStack m_6976_();

    // getIconItem
    public ItemStack m_40787_() {
        if (iconItemStack.m_41619_()) {
            iconItemStack = m_6976_();
        }
        return iconItemStack;
    }

}
