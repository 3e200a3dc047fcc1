// Stand-in for Minecraft's BlockLoot (not the real class): collects block loot tables and hands each known block's table on.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockLoot implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>> {
    private final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    /** createSingleItemTable: one roll of the item, if it survives an explosion. */
    protected static LootTable.Builder m_124126_(ItemLike item) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_()
                .m_79076_(LootItem.m_79579_(item))
                .m_79080_(ExplosionCondition.m_81661_()));
    }

    /** createDoorTable: the door drops from its lower half only. */
    protected static LootTable.Builder m_124137_(Block door) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_()
                .m_79076_(LootItem.m_79579_(door)
                        .m_79080_(() -> new LootItemBlockStatePropertyCondition(door, Map.of("half", "lower"))))
                .m_79080_(ExplosionCondition.m_81661_()));
    }

    /** The loot table id of a block: ns:blocks/path. */
    private static ResourceLocation tableId(Block block) {
        // The id is always ns:blocks/path here; Minecraft asks the block, whose table can come
        // from another block.
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(key.m_135827_(), "blocks/" + key.m_135815_());
    }

    /** add: a later table for the same block replaces the earlier one. */
    protected void m_124165_(Block block, LootTable.Builder table) {
        map.put(tableId(block), table);
    }

    protected void addTables() {
    }

    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.getValues();
    }

    /** Builds the tables, then passes each known block's table on once; a known block without a table fails. */
    @Override
    public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        addTables();
        Set<ResourceLocation> done = new HashSet<>();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = tableId(block);
            // Every known block needs a table here; Minecraft skips blocks whose loot table is the
            // empty one.
            if (done.add(id)) {
                LootTable.Builder table = map.remove(id);
                if (table == null) {
                    throw new IllegalStateException("Missing loottable '" + id + "' for '" + ForgeRegistries.BLOCKS.getKey(block) + "'");
                }
                consumer.accept(id, table);
            }
        }
        if (!map.isEmpty()) {
            throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
        }
    }
}
