/*
 * Adds extra trade offers to villagers and wandering traders through two Forge event handlers,
 * which the mod's event-bus subscription registers automatically. Villager offers go only to the
 * one profession checked in onVillagerTrades, spread over several trade levels. Both handlers
 * build their entries with three static factories that wrap Forge's BasicItemListing and fix the
 * price multiplier at 0.05. The factories differ in which side of the trade holds the mod item and
 * in their argument order.
 */
package blue.thejester.suchadelight.common;

import blue.thejester.suchadelight.common.registry.SADItems;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "suchadelight")
public class SADTrades {

    @SubscribeEvent
    public static void onVillagerTrades(final VillagerTradesEvent event) {
        // The map is keyed by trade level, so get(n) adds to the pool for level n; this handler
        // fills levels 1, 2, 3 and 5 and adds nothing at level 4.
        final Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
        // Returning early on a null type means no map lookups happen for an event with no
        // profession.
        final VillagerProfession profession = event.getType();
        if (profession == null)
            return;

        // Compared by identity against the registry constant; any other profession leaves the map
        // unchanged.
        if(profession == VillagerProfession.f_35590_) {
            //Farmers
            trades.get(1).add(emeraldForItemsTrade(20, 16, 2, SADItems.BEANS.get()));
            trades.get(1).add(emeraldForItemsTrade(20, 16, 2, SADItems.CORN.get()));
            trades.get(1).add(emeraldForItemsTrade(20, 16, 2, SADItems.CUCUMBER.get()));
            trades.get(1).add(emeraldForItemsTrade(20, 16, 2, SADItems.PEPPER.get()));
            trades.get(2).add(emeraldForItemsTrade(20, 16, 4, SADItems.PEANUT.get()));
            trades.get(2).add(emeraldForItemsTrade(20, 16, 4, SADItems.EGGPLANT.get()));
            trades.get(2).add(emeraldForItemsTrade(10, 16, 4, SADItems.CINNAMON.get()));
            trades.get(3).add(emeraldForItemsTrade(20, 16, 6, SADItems.OLIVES.get()));
            trades.get(3).add(emeraldForItemsTrade(12, 16, 6, SADItems.PINEAPPLE.get()));
            trades.get(3).add(emeraldForItemsTrade(20, 16, 6, SADItems.TEA_LEAVES.get()));
            // Uses the counted factory: one fruit buys 8 of Items.f_42616_, with 15 uses and 5 xp
            // per trade.
            trades.get(5).add(emeraldsForItemsTrade(1, 8, 15, 5, SADItems.MYSTIC_FRUIT_BLUE.get()));
            trades.get(5).add(emeraldsForItemsTrade(1, 8, 15, 5, SADItems.MYSTIC_FRUIT_BLACK.get()));
            trades.get(5).add(emeraldsForItemsTrade(1, 8, 15, 5, SADItems.MYSTIC_FRUIT_RED.get()));
            trades.get(5).add(emeraldsForItemsTrade(1, 8, 15, 5, SADItems.MYSTIC_FRUIT_WHITE.get()));
            trades.get(5).add(emeraldsForItemsTrade(1, 8, 15, 5, SADItems.MYSTIC_FRUIT_GOLD.get()));
        }
    }

    @SubscribeEvent
    public static void onWandererTrades(final WandererTradesEvent event) {
        // Entries go into the generic list rather than the rare one, and no profession check
        // applies.
        final List<VillagerTrades.ItemListing> trades = event.getGenericTrades();
        // The argument order is maxTrades, xp, price: here the player pays 2 for one beans, at
        // most 2 times, for 12 xp.
        trades.add(itemForEmeraldsTrade(2, 12, 2, SADItems.BEANS.get()));
        trades.add(itemForEmeraldsTrade(1, 5, 1, SADItems.CORN_KERNELS.get()));
        trades.add(itemForEmeraldsTrade(1, 5, 1, SADItems.CUCUMBER_SEEDS.get()));
        trades.add(itemForEmeraldsTrade(5, 12, 2, SADItems.PEPPER_SEEDS.get()));
        trades.add(itemForEmeraldsTrade(5, 12, 2, SADItems.PEANUT.get()));
        trades.add(itemForEmeraldsTrade(5, 12, 2, SADItems.EGGPLANT_SEEDS.get()));
        trades.add(itemForEmeraldsTrade(5, 16, 4, SADItems.CINNAMON_SAPLING.get()));
    }

    /**
     * The player hands over count of the item and receives a single Items.f_42616_.
     */
    public static BasicItemListing emeraldForItemsTrade(int count, int maxTrades, int xp, ItemLike item) {
        return new BasicItemListing(new ItemStack(item, count), new ItemStack(Items.f_42616_), maxTrades, xp, 0.05f);
    }

    /**
     * Same as emeraldForItemsTrade, except the payment stack holds the given emeralds count
     * instead of one.
     */
    public static BasicItemListing emeraldsForItemsTrade(int count, int maxTrades, int xp, int emeralds, ItemLike item) {
        return new BasicItemListing(new ItemStack(item, count), new ItemStack(Items.f_42616_, emeralds), maxTrades, xp, 0.05f);
    }

    /**
     * Reverses the direction of the trade: the player pays through Forge's int-price overload and
     * receives one of the item.
     */
    public static BasicItemListing itemForEmeraldsTrade(int maxTrades, int xp, int emeralds, ItemLike item) {
        return new BasicItemListing(emeralds, new ItemStack(item), maxTrades, xp, 0.05f);
    }

}
