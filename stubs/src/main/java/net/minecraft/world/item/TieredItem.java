// Stand-in for Minecraft's TieredItem (not the real class): an item made of a tier, lasting as many uses as the tier gives.
package net.minecraft.world.item;

/**
 * No tier-based enchantability or repair check, unlike Minecraft's.
 */
public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Item.Properties properties) {
        super(properties.m_41499_(tier.m_6609_()));
        this.tier = tier;
    }

    // getTier
    public Tier m_43314_() {
        return tier;
    }
}
