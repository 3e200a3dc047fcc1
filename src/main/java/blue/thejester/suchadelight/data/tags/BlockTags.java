/*
 * Generates this mod's block tag data. The overridden hook calls five helpers in a fixed order.
 * Each helper fetches a tag builder with m_206424_ and appends either blocks (m_126582_ for one,
 * m_126584_ for several) or whole tags by key (m_206428_). The targets are SADTags, vanilla tags,
 * ModTags and a tag in the quark namespace, and some blocks, such as CINNAMON_LADDER, sit in
 * several of them.
 */
package blue.thejester.suchadelight.data.tags;

import blue.thejester.suchadelight.common.registry.SADBlocks;
import blue.thejester.suchadelight.common.registry.SADTags;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.data.ExistingFileHelper;

import vectorwing.farmersdelight.common.tag.ModTags;

public class BlockTags extends BlockTagsProvider
{

	public BlockTags(DataGenerator generatorIn, @Nullable ExistingFileHelper existingFileHelper)
	{
		super(generatorIn, "suchadelight", existingFileHelper);
	}

	/**
	 * registerModTags references a vanilla tag that registerBlockMineables fills later. This works
	 * because tag references are resolved when tags load, not while the builders are being filled.
	 */
	@Override
	protected void m_6577_()
	{
		registerModTags();
		registerBlockMineables();
		registerMinecraftTags();
		registerFDTags();
		registerOtherTags();
	}

	/**
	 * PINEAPPLE_SOIL holds a vanilla tag by reference plus one vanilla block, so whatever that
	 * vanilla tag contains also counts as pineapple soil.
	 */
	private void registerModTags()
	{
		/* Custom Tags*/
		this.m_206424_(SADTags.PINEAPPLE_SOIL).m_206428_(net.minecraft.tags.BlockTags.f_13077_).m_126582_(Blocks.f_50450_);
		// The first tag referenced here is the one registerBlockMineables fills with the sacks and
		// cinnamon leaves. So BEANS_SACK, for example, also ends up in MINEABLE_WITH_HOVEL.
		this.m_206424_(SADTags.MINEABLE_WITH_HOVEL).m_206428_(net.minecraft.tags.BlockTags.f_144281_).m_206428_(net.minecraft.tags.BlockTags.f_144283_);
	}

	/**
	 * The quark ladders key is built from a ResourceLocation rather than a constant; the matching
	 * item entry is added in ItemTags.registerOtherTags.
	 */
	private void registerOtherTags()
	{
		this.m_206424_(TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("quark", "ladders"))).m_126582_(SADBlocks.CINNAMON_LADDER.get());
	}

	protected void registerBlockMineables()
	{
		this.m_206424_(net.minecraft.tags.BlockTags.f_144280_).m_126584_(SADBlocks.CORN_CRATE.get(), SADBlocks.CUCUMBER_CRATE.get(), SADBlocks.EGGPLANT_CRATE.get(), SADBlocks.PEPPER_CRATE.get(), SADBlocks.PINEAPPLE_CRATE.get(), SADBlocks.OLIVES_CASK.get(), SADBlocks.MYSTIC_CASK_BLACK.get(), SADBlocks.MYSTIC_CASK_WHITE.get(), SADBlocks.MYSTIC_CASK_RED.get(), SADBlocks.MYSTIC_CASK_GOLD.get(), SADBlocks.MYSTIC_CASK_BLUE.get(), SADBlocks.BEAN_VINE.get(), SADBlocks.CINNAMON_LOG.get(), SADBlocks.CINNAMON_DOOR.get(), SADBlocks.CINNAMON_WOOD.get(), SADBlocks.CINNAMON_PLANKS.get(), SADBlocks.CINNAMON_TRAPDOOR.get(), SADBlocks.CINNAMON_BUTTON.get(), SADBlocks.CINNAMON_LADDER.get(), SADBlocks.STRIPPED_CINNAMON_LOG.get(), SADBlocks.STRIPPED_CINNAMON_WOOD.get(), SADBlocks.KEG.get());
		this.m_206424_(net.minecraft.tags.BlockTags.f_144281_).m_126584_(SADBlocks.BEANS_SACK.get(), SADBlocks.CINNAMON_SACK.get(), SADBlocks.PEANUT_SACK.get(), SADBlocks.TEA_SACK.get(), SADBlocks.CINNAMON_LEAVES.get());
	}

	/**
	 * Several blocks recur across helpers. For example, CINNAMON_LADDER is also in the quark tag
	 * and in a mineable tag, so renaming or removing a block means editing each place it appears.
	 */
	protected void registerMinecraftTags()
	{
		this.m_206424_(net.minecraft.tags.BlockTags.f_13082_).m_126584_(SADBlocks.CUCUMBER_VINE.get(), SADBlocks.BEAN_VINE.get(), SADBlocks.CINNAMON_LADDER.get());
		this.m_206424_(net.minecraft.tags.BlockTags.f_13106_).m_126584_(SADBlocks.CINNAMON_LOG.get(), SADBlocks.CINNAMON_WOOD.get(), SADBlocks.STRIPPED_CINNAMON_LOG.get(), SADBlocks.STRIPPED_CINNAMON_WOOD.get());
		this.m_206424_(net.minecraft.tags.BlockTags.f_13073_).m_126584_(SADBlocks.EGGPLANT_CROP_TOP.get(), SADBlocks.CUCUMBER_VINE.get(), SADBlocks.CORN_CROP_TOP.get(), SADBlocks.PEPPER_CROP.get(), SADBlocks.PEANUT_CROP.get(), SADBlocks.PINEAPPLE_SHRUB.get(), SADBlocks.TEA_SHRUB.get(), SADBlocks.OLIVE_VINE.get(), SADBlocks.MYSTIC_FRUIT.get(), SADBlocks.MYSTIC_FRUIT_RED.get(), SADBlocks.MYSTIC_FRUIT_WHITE.get(), SADBlocks.MYSTIC_FRUIT_BLACK.get(), SADBlocks.MYSTIC_FRUIT_GOLD.get(), SADBlocks.MYSTIC_FRUIT_BLUE.get());
		// These four blocks and WILD_CUCUMBER, which the next line places in a different vanilla
		// tag, are the five blocks listed together in WILD_CROPS by registerFDTags.
		this.m_206424_(net.minecraft.tags.BlockTags.f_13037_).m_126584_(SADBlocks.WILD_EGGPLANT.get(), SADBlocks.WILD_PEPPERS.get(), SADBlocks.WILD_PINEAPPLE.get(), SADBlocks.WILD_PEANUT.get());
		this.m_206424_(net.minecraft.tags.BlockTags.f_13040_).m_126582_(SADBlocks.WILD_CUCUMBER.get());
		this.m_206424_(net.minecraft.tags.BlockTags.f_13090_).m_126582_(SADBlocks.CINNAMON_PLANKS.get());
		this.m_206424_(net.minecraft.tags.BlockTags.f_13092_).m_126582_(SADBlocks.CINNAMON_BUTTON.get());
		this.m_206424_(net.minecraft.tags.BlockTags.f_13095_).m_126582_(SADBlocks.CINNAMON_DOOR.get());
		this.m_206424_(net.minecraft.tags.BlockTags.f_13102_).m_126582_(SADBlocks.CINNAMON_TRAPDOOR.get());
		this.m_206424_(net.minecraft.tags.BlockTags.f_13100_).m_126582_(SADBlocks.CINNAMON_PRESSURE_PLATE.get());
		this.m_206424_(net.minecraft.tags.BlockTags.f_13104_).m_126582_(SADBlocks.CINNAMON_SAPLING.get());
		this.m_206424_(net.minecraft.tags.BlockTags.f_13106_).m_126584_(SADBlocks.CINNAMON_LOG.get(), SADBlocks.CINNAMON_WOOD.get(), SADBlocks.STRIPPED_CINNAMON_LOG.get(), SADBlocks.STRIPPED_CINNAMON_WOOD.get());
		this.m_206424_(net.minecraft.tags.BlockTags.f_13035_).m_126582_(SADBlocks.CINNAMON_LEAVES.get());

	}

	/**
	 * Keep this list of five in step with the wild blocks that registerMinecraftTags splits across
	 * two vanilla tags.
	 */
	protected void registerFDTags()
	{
		this.m_206424_(ModTags.WILD_CROPS).m_126584_(SADBlocks.WILD_EGGPLANT.get(), SADBlocks.WILD_CUCUMBER.get(), SADBlocks.WILD_PINEAPPLE.get(), SADBlocks.WILD_PEANUT.get(), SADBlocks.WILD_PEPPERS.get());
	}
}
