/*
 * Declares loot modifications for data generation under the suchadelight namespace.
 * registerEntries creates named entries, each selecting one or more BuiltInLootTables tables and
 * attaching a Blueprint modifier. Most entries add a whole new pool through LootPoolsModifier,
 * whose draw count comes from a binomial distribution and whose item entries come from the item
 * helper with a uniform stack count and a weight. One entry instead inserts a single tea leaves
 * entry into an existing pool through LootPoolEntriesModifier.
 */
package blue.thejester.suchadelight.data.loottables;

import blue.thejester.suchadelight.common.registry.SADItems;

import com.teamabnormals.blueprint.common.loot.modification.LootModifierProvider;
import com.teamabnormals.blueprint.common.loot.modification.modifiers.LootPoolEntriesModifier;
import com.teamabnormals.blueprint.common.loot.modification.modifiers.LootPoolsModifier;

import java.util.List;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.BinomialDistributionGenerator;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

public class SADLootModifierProvider extends LootModifierProvider {

    public SADLootModifierProvider(DataGenerator generator) {
        // Binds the provider to the generator under the suchadelight namespace.
        super(generator, "suchadelight");
    }

    @SuppressWarnings("SpellCheckingInspection")
    @Override
    protected void registerEntries() {

        // With 2 trials at 0.5, a chest gets 0, 1 or 2 draws with chances 1/4, 1/2 and 1/4; the
        // pool has one entry, so each draw gives one ANCIENT_SEED.
        LootPool ancientSeedPool = LootPool.m_79043_().name("suchadelight:ancient_seeds")
            .m_165133_(BinomialDistributionGenerator.m_165659_(2, 0.5F))
            .m_79076_(LootItem.m_79579_(SADItems.ANCIENT_SEED.get())).m_79082_();
        // The pool is applied to both f_230876_ and f_230877_; the false flag is passed the same
        // way to every LootPoolsModifier in this method.
        entry("add_ancient_seed").selects(BuiltInLootTables.f_230876_,BuiltInLootTables.f_230877_).addModifier(new LootPoolsModifier(List.of(ancientSeedPool), false));

        // The entry is named after the resource path of f_78738_ itself. It is built like item(),
        // with a count of 2 to 4 and weight 15, but finished with m_7512_ and given to
        // LootPoolEntriesModifier with false and index 0.
        entry(BuiltInLootTables.f_78738_.m_135815_()).selects(BuiltInLootTables.f_78738_).addModifier(new LootPoolEntriesModifier(false, 0,
            LootItem.m_79579_(SADItems.TEA_LEAVES.get())
                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2, 4)))
                .m_79707_(15)
                .m_7512_()));

        // Start chests

        LootPool desertHouse = LootPool.m_79043_().name("suchadelight:sad_desert_house").m_165133_(BinomialDistributionGenerator.m_165659_(2, 0.5F))
            .m_79076_(item(SADItems.CORN, 2, 4, 7))
            .m_79076_(item(SADItems.CORN_KERNELS, 2, 8, 7))
            .m_79076_(item(SADItems.PEANUT, 2, 4, 10))
            .m_79076_(item(SADItems.CINNAMON, 4, 6, 4))
            .m_79082_();
        // Weights 7, 7, 10 and 4 total 28, so each draw picks PEANUT with chance 10/28, about 36%,
        // and CINNAMON with 4/28.
        entry("add_desert_house_loot").selects(BuiltInLootTables.f_78754_).addModifier(new LootPoolsModifier(List.of(desertHouse), false));

        // Weights total 28 again; CORN_KERNELS at 8 is the likeliest pick and gives 5 to 16 per
        // draw.
        LootPool savannaHouse = LootPool.m_79043_().name("suchadelight:sad_savanna_house").m_165133_(BinomialDistributionGenerator.m_165659_(2, 0.5F))
            .m_79076_(item(SADItems.CORN, 2, 4, 5))
            .m_79076_(item(SADItems.CORN_KERNELS, 5, 16, 8))
            .m_79076_(item(SADItems.EGGPLANT, 2, 4, 10))
            .m_79076_(item(SADItems.EGGPLANT_SEEDS, 4, 6, 5))
            .m_79082_();
        entry("add_savanna_house_loot").selects(BuiltInLootTables.f_78758_).addModifier(new LootPoolsModifier(List.of(savannaHouse), false));

        // Weights total 20, so BEANS takes half of all draws.
        LootPool plainsHouse = LootPool.m_79043_().name("suchadelight:sad_plains_house").m_165133_(BinomialDistributionGenerator.m_165659_(2, 0.5F))
            .m_79076_(item(SADItems.CUCUMBER, 2, 4, 6))
            .m_79076_(item(SADItems.CUCUMBER_SEEDS, 5, 7, 4))
            .m_79076_(item(SADItems.BEANS, 2, 4, 10))
            .m_79082_();
        entry("add_plains_house_loot").selects(BuiltInLootTables.f_78755_).addModifier(new LootPoolsModifier(List.of(plainsHouse), false));

        // PEPPER wins 6 of every 10 draws by weight, seeds the other 4.
        LootPool taigaHouse = LootPool.m_79043_().name("suchadelight:sad_taiga_house").m_165133_(BinomialDistributionGenerator.m_165659_(2, 0.5F))
            .m_79076_(item(SADItems.PEPPER, 2, 4, 6))
            .m_79076_(item(SADItems.PEPPER_SEEDS, 5, 10, 4))
            .m_79082_();
        entry("add_taiga_house_loot").selects(BuiltInLootTables.f_78756_).addModifier(new LootPoolsModifier(List.of(taigaHouse), false));

        // Three trials at 0.5 give 1.5 draws on average. Weights total 82, so CINNAMON_SAPLING, at
        // weight 1, comes up on about 1.2% of draws.
        LootPool shipwreck = LootPool.m_79043_().name("suchadelight:sad_ship").m_165133_(BinomialDistributionGenerator.m_165659_(3, 0.5F))
            .m_79076_(item(SADItems.CORN, 2, 4, 7))
            .m_79076_(item(SADItems.CORN_KERNELS, 2, 8, 7))
            .m_79076_(item(SADItems.PEANUT, 2, 4, 10))
            .m_79076_(item(SADItems.CINNAMON, 4, 6, 12))
            .m_79076_(item(SADItems.CINNAMON_SAPLING, 4, 6, 1))
            .m_79076_(item(SADItems.EGGPLANT, 2, 4, 10))
            .m_79076_(item(SADItems.EGGPLANT_SEEDS, 4, 6, 5))
            .m_79076_(item(SADItems.CUCUMBER, 2, 4, 6))
            .m_79076_(item(SADItems.CUCUMBER_SEEDS, 5, 7, 4))
            .m_79076_(item(SADItems.BEANS, 2, 4, 10))
            .m_79076_(item(SADItems.PEPPER, 2, 4, 6))
            .m_79076_(item(SADItems.PEPPER_SEEDS, 5, 10, 4))
            .m_79082_();
        entry("add_shipwreck_supply_loot").selects(BuiltInLootTables.f_78694_).addModifier(new LootPoolsModifier(List.of(shipwreck), false));

        // One trial at 0.2 means one chest in five gets a single draw, always 5 to 10 OLIVES since
        // it is the only entry.
        LootPool netherbridge = LootPool.m_79043_().name("suchadelight:sad_fortress").m_165133_(BinomialDistributionGenerator.m_165659_(1, 0.2F))
            .m_79076_(item(SADItems.OLIVES, 5, 10, 1))
            .m_79082_();
        entry("add_nether_bridge_loot").selects(BuiltInLootTables.f_78760_).addModifier(new LootPoolsModifier(List.of(netherbridge), false));

        // A draw happens in 20% of chests and picks CINNAMON_SAPLING with chance 1/11, so about
        // 1.8% of chests get saplings.
        LootPool jungleTemple = LootPool.m_79043_().name("suchadelight:sad_jungle").m_165133_(BinomialDistributionGenerator.m_165659_(1, 0.2F))
            .m_79076_(item(SADItems.CINNAMON_SAPLING, 5, 10, 1))
            .m_79076_(item(SADItems.CINNAMON, 5, 10, 10))
            .m_79082_();
        entry("add_jungle_temple_loot").selects(BuiltInLootTables.f_78686_).addModifier(new LootPoolsModifier(List.of(jungleTemple), false));

        // Equal weights of 1 split each draw evenly between PEPPER and its seeds.
        LootPool desertTemple = LootPool.m_79043_().name("suchadelight:sad_desert_temple").m_165133_(BinomialDistributionGenerator.m_165659_(1, 0.2F))
            .m_79076_(item(SADItems.PEPPER, 5, 10, 1))
            .m_79076_(item(SADItems.PEPPER_SEEDS, 5, 10, 1))
            .m_79082_();
        entry("add_desert_temple_loot").selects(BuiltInLootTables.f_78764_).addModifier(new LootPoolsModifier(List.of(desertTemple), false));

        // The 350 to 1 weighting makes ANCIENT_SEED 1/351 of draws; with a draw in 30% of chests
        // that is about 0.09% per chest.
        LootPool dungeon = LootPool.m_79043_().name("suchadelight:sad_dungeon").m_165133_(BinomialDistributionGenerator.m_165659_(1, 0.3F))
            .m_79076_(item(SADItems.BEANS, 5, 10, 350))
            .m_79076_(item(SADItems.ANCIENT_SEED, 1, 2, 1))
            .m_79082_();
        entry("add_dungeon_loot").selects(BuiltInLootTables.f_78742_).addModifier(new LootPoolsModifier(List.of(dungeon), false));

        // LAVA_PAD outweighs PINEAPPLE 5 to 1, so pineapple appears in 1/6 of draws, 5% of chests.
        LootPool portal = LootPool.m_79043_().name("suchadelight:sad_portal").m_165133_(BinomialDistributionGenerator.m_165659_(1, 0.3F))
            .m_79076_(item(SADItems.PINEAPPLE, 2, 4, 1))
            .m_79076_(item(SADItems.LAVA_PAD, 3, 7, 5))
            .m_79082_();
        entry("add_portal_loot").selects(BuiltInLootTables.f_78701_).addModifier(new LootPoolsModifier(List.of(portal), false));
    }

    /**
     * Returns an unfinished entry builder so callers can add it with m_79076_; the stack count is
     * drawn uniformly between min and max, and the weight sets its share against the other entries
     * in the pool, e.g. 10 out of a total of 28.
     */
    private LootPoolEntryContainer.Builder<?> item(RegistryObject<Item> regItem, int min, int max, int weight){
        return LootItem.m_79579_(regItem.get())
            .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(min, max)))
            .m_79707_(weight);
    }
}
