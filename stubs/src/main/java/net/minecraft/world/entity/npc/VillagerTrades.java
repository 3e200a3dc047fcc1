// Stand-in for Minecraft's VillagerTrades (not the real class): holds the trade-listing interface.
package net.minecraft.world.entity.npc;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;

public class VillagerTrades {
    // Stand-in for Minecraft's VillagerTrades.ItemListing: makes an offer for a trader.
    public interface ItemListing {
        // getOffer
        MerchantOffer m_213663_(Entity trader, RandomSource random);
    }
}
