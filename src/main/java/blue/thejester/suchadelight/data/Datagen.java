/*
 * Registers the mod's data providers with the DataGenerator when GatherDataEvent fires on the mod
 * bus. Block state and item model providers are tied to e.includeClient(), and the loot table,
 * tag, recipe, loot modifier and advancement providers to e.includeServer(). Each flag goes as the
 * first argument of gen.m_236039_.
 */
package blue.thejester.suchadelight.data;

import blue.thejester.suchadelight.data.advancements.Advancements;
import blue.thejester.suchadelight.data.loottables.LootTables;
import blue.thejester.suchadelight.data.loottables.SADLootModifierProvider;
import blue.thejester.suchadelight.data.models.BlockStates;
import blue.thejester.suchadelight.data.models.Items;
import blue.thejester.suchadelight.data.recipes.Recipes;
import blue.thejester.suchadelight.data.tags.BlockTags;
import blue.thejester.suchadelight.data.tags.ItemTags;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "suchadelight", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Datagen {

	@SubscribeEvent
	public static void gatherData(GatherDataEvent e) {
		DataGenerator gen = e.getGenerator();
		ExistingFileHelper helper = e.getExistingFileHelper();




		// BlockStates is built first and held in a variable because Items takes the
		// existingFileHelper of its models(), not helper.
		var blockStates = new BlockStates(gen, helper);
		gen.m_236039_(e.includeClient(), blockStates);

		gen.m_236039_(e.includeClient(), new Items(gen, blockStates.models().existingFileHelper));

		gen.m_236039_(e.includeServer(), new LootTables(gen));

		// The block tag provider is kept as bTags because ItemTags needs it as a constructor
		// argument, so it must exist first.
		BlockTagsProvider bTags = new BlockTags(gen, helper);
		gen.m_236039_(e.includeServer(), bTags);
		gen.m_236039_(e.includeServer(), new ItemTags(gen, bTags, helper));

		gen.m_236039_(e.includeServer(), new Recipes(gen));

		gen.m_236039_(e.includeServer(), new SADLootModifierProvider(gen));

		gen.m_236039_(e.includeServer(), new Advancements(gen, helper));



	}
}
