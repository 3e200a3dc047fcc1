/*
 * Checks the villager and wandering trader listings the mod adds after a server boot. Each listing
 * is turned into an offer and rendered as text, so a whole trade level is compared as one
 * comma-joined string. Farmer levels 1 to 5, the wanderer's generic and rare lists and an
 * unrelated profession are covered.
 */
package blue.thejester.suchadelight.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import blue.thejester.suchadelight.TestBoot;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades.ItemListing;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** The host posts the trade events on the game bus and SADTrades fills the tables. */
class TradesTest {

    /**
     * Renders a stack as its count and registry path, e.g. "20 corn".
     */
    private static String s(ItemStack stack) {
        return stack.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_();
    }

    /** "cost>result maxUses/xp"; no second cost, multiplier 0.05. */
    private static String offers(List<ItemListing> listings) {
        return listings.stream().map(l -> {
            // The listing is called with null for both arguments, so this only works for listings
            // that do not read them.
            var o = l.m_213663_(null, null);
            assertTrue(o.m_45364_().m_41619_() && o.m_45378_() == 0.05F);
            return s(o.m_45352_()) + ">" + s(o.m_45368_()) + " " + o.m_45373_() + "/" + o.m_45379_();
        }).collect(Collectors.joining(", "));
    }

    /**
     * Appends the shared offer text to each cost, e.g. row(">1 emerald 16/2", "20 beans") gives
     * "20 beans>1 emerald 16/2".
     */
    private static String row(String offer, String... costs) {
        return Stream.of(costs).map(c -> c + offer).collect(Collectors.joining(", "));
    }

    @Test
    void farmerAndWandererGetTheModsListingsOtherProfessionsNone() {
        TestBoot.server();
        var farmer = StandInHost.villagerTrades(VillagerProfession.f_35590_);
        assertEquals(row(">1 emerald 16/2", "20 beans", "20 corn", "20 cucumber", "20 pepper"), offers(farmer.get(1)));
        assertEquals(row(">1 emerald 16/4", "20 peanut", "20 eggplant", "10 cinnamon"), offers(farmer.get(2)));
        assertEquals(row(">1 emerald 16/6", "20 olives", "12 pineapple", "20 tea_leaves"), offers(farmer.get(3)));
        // Farmer level 4 has no listings from the mod, and an empty stream joins to the empty
        // string.
        assertEquals("", offers(farmer.get(4)));
        assertEquals(row(">5 emerald 8/15", "1 mystic_fruit_blue", "1 mystic_fruit_black", "1 mystic_fruit_red", "1 mystic_fruit_white",
                "1 mystic_fruit_gold"), offers(farmer.get(5)));

        var wanderer = StandInHost.wandererTrades();
        // Each wanderer listing sells one item for emeralds, with its own uses and xp.
        assertEquals("2 emerald>1 beans 2/12, 1 emerald>1 corn_kernels 1/5, 1 emerald>1 cucumber_seeds 1/5, 2 emerald>1 pepper_seeds 5/12, "
                + "2 emerald>1 peanut 5/12, 2 emerald>1 eggplant_seeds 5/12, 4 emerald>1 cinnamon_sapling 5/16", offers(wanderer.getGenericTrades()));
        assertTrue(wanderer.getRareTrades().isEmpty());

        // A profession the mod does not handle gets only empty lists at every level.
        assertTrue(StandInHost.villagerTrades(new VillagerProfession("librarian")).values().stream().allMatch(List::isEmpty));
    }
}
