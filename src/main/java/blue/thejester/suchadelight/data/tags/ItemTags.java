/*
 * Generates this mod's item tag data. The overridden hook calls four helpers, and each one fetches
 * a tag builder with m_206424_ and appends items (m_126582_, m_126584_) or nested tags (addTags,
 * m_206428_). A repeated pattern builds one narrow tag per crop, seed or vegetable and then nests
 * those narrow tags into a broad Forge tag, so an item reaches the broad tag only through its
 * narrow one.
 */
package blue.thejester.suchadelight.data.tags;

import blue.thejester.suchadelight.common.registry.SADItems;
import blue.thejester.suchadelight.common.registry.SADTags;

import com.teamabnormals.neapolitan.core.registry.NeapolitanItems;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

import vectorwing.farmersdelight.common.tag.ForgeTags;

public class ItemTags extends ItemTagsProvider
{

	/**
	 * The block tags provider goes to the superclass constructor together with the generator, the
	 * mod id "suchadelight" and the nullable file helper.
	 */
	public ItemTags(DataGenerator generatorIn, BlockTagsProvider blockTagsProvider, @Nullable ExistingFileHelper existingFileHelper)
	{
		super(generatorIn, blockTagsProvider, "suchadelight", existingFileHelper);
	}

	/**
	 * registerMinecraftTags nests CINNAMON_LOGS, which registerModTags fills. Because nested tags
	 * resolve when tags load, swapping these calls would not change what that vanilla tag ends up
	 * containing.
	 */
	@Override
	protected void m_6577_()
	{
		registerModTags();
		registerMinecraftTags();
		registerForgeTags();
		registerOtherTags();
	}

	/**
	 * CINNAMON_LOGS gets the four log and wood items. Most other custom tags pair a food with its
	 * cut form; for example, PINEAPPLE holds the whole fruit and its slices.
	 */
	private void registerModTags()
	{
		/* Custom Tags*/
		this.m_206424_(SADTags.CINNAMON_LOGS).m_126584_(SADItems.CINNAMON_LOG.get(), SADItems.CINNAMON_WOOD.get(), SADItems.STRIPPED_CINNAMON_LOG.get(), SADItems.STRIPPED_CINNAMON_WOOD.get());
		this.m_206424_(SADTags.PINEAPPLE).m_126584_(SADItems.PINEAPPLE.get(), SADItems.PINEAPPLE_SLICES.get());
		this.m_206424_(SADTags.CUCUMBER).m_126584_(SADItems.CUCUMBER.get(), SADItems.CHOPPED_CUCUMBER.get());
		this.m_206424_(SADTags.SALAMI).m_126584_(SADItems.SALAMI.get(), SADItems.SALAMI_SLICES.get());
		// JAM_FRUIT mixes three vanilla items with one from NeapolitanItems, so Neapolitan must be
		// present whenever data generation runs.
		this.m_206424_(SADTags.JAM_FRUIT).m_126584_(Items.f_42780_, Items.f_151079_, Items.f_42410_, NeapolitanItems.STRAWBERRIES.get());
		this.m_206424_(SADTags.CHEESE).m_126584_(SADItems.CHEESE_WHEEL.get(), SADItems.CHEESE_SLICE.get(), SADItems.CRIMSON_CHEESE_WHEEL.get(), SADItems.CRIMSON_CHEESE_SLICE.get(), SADItems.CHORAL_CHEESE_WHEEL.get(), SADItems.CHORAL_CHEESE_SLICE.get(), SADItems.BLUE_CHEESE_WHEEL.get(), SADItems.BLUE_CHEESE_SLICE.get());
	}

	protected void registerMinecraftTags()
	{
		/* Vanilla Item Tags*/
		this.m_206424_(net.minecraft.tags.ItemTags.f_13168_).m_126582_(SADItems.CINNAMON_PLANKS.get());
		this.m_206424_(net.minecraft.tags.ItemTags.f_13170_).m_126582_(SADItems.CINNAMON_BUTTON.get());
		this.m_206424_(net.minecraft.tags.ItemTags.f_13173_).m_126582_(SADItems.CINNAMON_DOOR.get());
		this.m_206424_(net.minecraft.tags.ItemTags.f_13178_).m_126582_(SADItems.CINNAMON_TRAPDOOR.get());
		this.m_206424_(net.minecraft.tags.ItemTags.f_13177_).m_126582_(SADItems.CINNAMON_PRESSURE_PLATE.get());
		this.m_206424_(net.minecraft.tags.ItemTags.f_13180_).m_126582_(SADItems.CINNAMON_SAPLING.get());
		// This line nests CINNAMON_LOGS instead of listing items, so a new log variant added to
		// that tag also reaches this vanilla tag.
		this.m_206424_(net.minecraft.tags.ItemTags.f_13182_).m_206428_(SADTags.CINNAMON_LOGS);
		this.m_206424_(net.minecraft.tags.ItemTags.f_13151_).m_126582_(SADItems.GILDED_TEA.get());
	}

	/**
	 * Both keys are in other mods' namespaces. Tag files with the same id merge when loaded, so
	 * these entries add to those tags.
	 */
	protected void registerOtherTags()
	{
		this.m_206424_(TagKey.m_203882_(Registry.f_122904_, new ResourceLocation("sapience", "piglin_barter"))).m_126582_(SADItems.GILDED_TEA.get());
		this.m_206424_(TagKey.m_203882_(Registry.f_122904_, new ResourceLocation("quark", "ladders"))).m_126582_(SADItems.CINNAMON_LADDER.get());

	}

	/**
	 * Each crop, seed and vegetable gets a narrow tag holding one item, and the broad Forge tags
	 * nest the narrow ones. For example, CORN reaches CROPS through CROP_CORN and VEGETABLES
	 * through VEGETABLE_CORN, and is also added to GRAIN directly.
	 */
	protected void registerForgeTags()
	{
		this.m_206424_(ForgeTags.BREAD).m_126582_(SADItems.CORNBREAD.get());
		this.m_206424_(ForgeTags.EGGS).m_126582_(SADItems.EGG_SUBSTITUTE.get());
		this.m_206424_(SADTags.Forge.CROP_BEAN).m_126582_(SADItems.BEANS.get());
		this.m_206424_(SADTags.Forge.CROP_CORN).m_126582_(SADItems.CORN.get());
		this.m_206424_(SADTags.Forge.CROP_CUCUMBER).m_126582_(SADItems.CUCUMBER.get());
		this.m_206424_(SADTags.Forge.CROP_EGGPLANT).m_126582_(SADItems.EGGPLANT.get());
		this.m_206424_(SADTags.Forge.CROP_OLIVE).m_126582_(SADItems.OLIVES.get());
		this.m_206424_(SADTags.Forge.CROP_PEANUT).m_126582_(SADItems.PEANUT.get());
		this.m_206424_(SADTags.Forge.CROP_PEPPER).m_126582_(SADItems.PEPPER.get());
		this.m_206424_(SADTags.Forge.CROP_PINEAPPLE).m_126582_(SADItems.PINEAPPLE.get());
		this.m_206424_(SADTags.Forge.CROP_TEA).m_126582_(SADItems.TEA_LEAVES.get());
		// CROPS nests the nine CROP_ tags filled above, so a new crop needs both its own line and
		// an entry here.
		this.m_206424_(ForgeTags.CROPS).addTags(SADTags.Forge.CROP_BEAN, SADTags.Forge.CROP_CORN, SADTags.Forge.CROP_CUCUMBER, SADTags.Forge.CROP_EGGPLANT, SADTags.Forge.CROP_OLIVE, SADTags.Forge.CROP_PEANUT, SADTags.Forge.CROP_PEPPER, SADTags.Forge.CROP_PINEAPPLE, SADTags.Forge.CROP_TEA);
		this.m_206424_(ForgeTags.GRAIN).m_126582_(SADItems.CORN.get());
		// PEANUT_MILK is listed in both milk tags.
		this.m_206424_(ForgeTags.MILK).m_126582_(SADItems.PEANUT_MILK.get());
		this.m_206424_(ForgeTags.MILK_BOTTLE).m_126582_(SADItems.PEANUT_MILK.get());
		this.m_206424_(SADTags.Forge.SEEDS_CORN).m_126582_(SADItems.CORN_KERNELS.get());
		this.m_206424_(SADTags.Forge.SEEDS_CUCUMBER).m_126582_(SADItems.CUCUMBER_SEEDS.get());
		this.m_206424_(SADTags.Forge.SEEDS_EGGPLANT).m_126582_(SADItems.EGGPLANT_SEEDS.get());
		this.m_206424_(SADTags.Forge.SEEDS_PEPPER).m_126582_(SADItems.PEPPER_SEEDS.get());
		// Only four crops have seed tags, so SEEDS nests four tags while CROPS nests nine.
		this.m_206424_(ForgeTags.SEEDS).addTags(SADTags.Forge.SEEDS_CORN, SADTags.Forge.SEEDS_CUCUMBER, SADTags.Forge.SEEDS_EGGPLANT, SADTags.Forge.SEEDS_PEPPER);
		this.m_206424_(SADTags.Forge.VEGETABLE_CORN).m_126582_(SADItems.CORN.get());
		this.m_206424_(SADTags.Forge.VEGETABLE_CUCUMBER).m_126582_(SADItems.CUCUMBER.get());
		this.m_206424_(SADTags.Forge.VEGETABLE_EGGPLANT).m_126582_(SADItems.EGGPLANT.get());
		this.m_206424_(SADTags.Forge.VEGETABLE_PEPPER).m_126582_(SADItems.PEPPER.get());
		this.m_206424_(ForgeTags.VEGETABLES).addTags(SADTags.Forge.VEGETABLE_CORN, SADTags.Forge.VEGETABLE_CUCUMBER, SADTags.Forge.VEGETABLE_EGGPLANT, SADTags.Forge.VEGETABLE_PEPPER);
		// The five edible shovels go straight into the Forge shovel tag, with no narrow tag in
		// between.
		this.m_206424_(ForgeTags.TOOLS_SHOVELS).m_126584_(SADItems.EDIBLE_SHOVEL_BLACK.get(), SADItems.EDIBLE_SHOVEL_BLUE.get(), SADItems.EDIBLE_SHOVEL_GOLD.get(), SADItems.EDIBLE_SHOVEL_RED.get(), SADItems.EDIBLE_SHOVEL_WHITE.get());
	}
}
