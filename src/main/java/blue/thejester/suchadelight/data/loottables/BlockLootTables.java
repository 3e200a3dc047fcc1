/*
 * Builds block loot tables for data generation from one fixed list that pairs each registry block
 * with a LootTable.Builder. addTables hands every pair to m_124165_, and getKnownBlocks reports
 * the blocks of that same list, so both overrides read one shared source. Because singleItemPair
 * and the pair entries call get() while the field is initialised, an instance can only be built
 * once the blocks are registered.
 */
package blue.thejester.suchadelight.data.loottables;

import blue.thejester.suchadelight.common.registry.SADBlocks;
import blue.thejester.suchadelight.common.registry.SADItems;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.data.loot.BlockLoot;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.RegistryObject;

import oshi.util.tuples.Pair;

public class BlockLootTables extends BlockLoot
{
    /**
     * Entries are built in order when the instance is created. Most use singleItemPair; the two
     * pair entries supply a builder from m_124137_ for the door, or from m_124126_ given the
     * CORN_KERNELS item rather than the block itself.
     */
    private final List<Pair<RegistryObject<Block>, LootTable.Builder>> allBlocks = ImmutableList.of(
        singleItemPair(SADBlocks.BEANS_SACK),
        singleItemPair(SADBlocks.CINNAMON_SACK),
        singleItemPair(SADBlocks.PEANUT_SACK),
        singleItemPair(SADBlocks.TEA_SACK),
        singleItemPair(SADBlocks.OLIVES_CASK),
        singleItemPair(SADBlocks.CUCUMBER_CRATE),
        singleItemPair(SADBlocks.EGGPLANT_CRATE),
        singleItemPair(SADBlocks.CORN_CRATE),
        singleItemPair(SADBlocks.PEPPER_CRATE),
        singleItemPair(SADBlocks.PINEAPPLE_CRATE),
        singleItemPair(SADBlocks.CINNAMON_DOOR),
        singleItemPair(SADBlocks.CINNAMON_TRAPDOOR),
        singleItemPair(SADBlocks.CINNAMON_PLANKS),
        singleItemPair(SADBlocks.CINNAMON_LOG),
        singleItemPair(SADBlocks.CINNAMON_WOOD),
        singleItemPair(SADBlocks.CINNAMON_TRAPDOOR),
        singleItemPair(SADBlocks.CINNAMON_BUTTON),
        singleItemPair(SADBlocks.CINNAMON_PRESSURE_PLATE),
        singleItemPair(SADBlocks.CINNAMON_LADDER),
        singleItemPair(SADBlocks.KEG),
        singleItemPair(SADBlocks.LAVA_LILY),
        pair(SADBlocks.CINNAMON_DOOR, m_124137_(SADBlocks.CINNAMON_DOOR.get())),
        singleItemPair(SADBlocks.CINNAMON_SAPLING),
        singleItemPair(SADBlocks.STRIPPED_CINNAMON_LOG),
        singleItemPair(SADBlocks.STRIPPED_CINNAMON_WOOD),
        pair(SADBlocks.CORN_CROP_BOTTOM, m_124126_(SADItems.CORN_KERNELS.get()))
    );

    /**
     * Uses the block both as the key and as the argument to m_124126_, the common case in
     * allBlocks.
     */
    private static Pair<RegistryObject<Block>, LootTable.Builder> singleItemPair(RegistryObject<Block> block) {
        return pair(block, m_124126_(block.get()));
    }

    /**
     * Block goes in slot A and builder in slot B, the order addTables and getKnownBlocks read them
     * in.
     */
    private static Pair<RegistryObject<Block>, LootTable.Builder> pair(RegistryObject<Block> block, LootTable.Builder loot) {
        return new Pair<>(block, loot);
    }


    @Override
    protected void addTables() {
        for (Pair<RegistryObject<Block>, LootTable.Builder> pair : allBlocks) {
            // Each pair is passed to m_124165_ in list order.
            m_124165_(pair.getA().get(), pair.getB());
        }
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Maps the same list to its blocks, so every block given a table in addTables is also
        // reported here; toList() yields an unmodifiable list.
        return allBlocks.stream().map((it) -> it.getA().get()).toList();
    }
}
