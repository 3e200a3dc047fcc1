/*
 * Sets up the mod when the loader constructs it: every deferred register is attached to the mod
 * event bus, the instance joins the Forge game bus, and a common-setup listener runs later. That
 * listener calls SADMessages.register and then queues a step that writes a float for each crop,
 * crate, sack, seed and fruit item into ComposterBlock.f_51914_. The item suppliers read there and
 * in the creative tab resolve only after the registers are attached and their registry events have
 * run, so the constructor must come first.
 */
package blue.thejester.suchadelight;

import blue.thejester.suchadelight.common.network.SADMessages;
import blue.thejester.suchadelight.common.registry.SADBlockEntities;
import blue.thejester.suchadelight.common.registry.SADBlocks;
import blue.thejester.suchadelight.common.registry.SADFeatures;
import blue.thejester.suchadelight.common.registry.SADItems;
import blue.thejester.suchadelight.common.registry.SADLoot;
import blue.thejester.suchadelight.common.registry.SADRecipeSerializers;
import blue.thejester.suchadelight.common.registry.SADRecipeTypes;
import blue.thejester.suchadelight.common.world.SADWildCropGeneration;

import com.mojang.logging.LogUtils;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(SuchADelight.MODID)
public class SuchADelight {
	public static final String MODID = "suchadelight";
	/**
	 * The stack is built inside m_6976_ rather than at class load, so SADItems.EGGPLANT.get() is
	 * not called before items are registered.
	 */
	public static final CreativeModeTab CREATIVE_TAB = new CreativeModeTab(MODID) {
		public ItemStack m_6976_() {
			return new ItemStack(SADItems.EGGPLANT.get());
		}
	};
	public static final Logger LOGGER = LogUtils.getLogger();

	public SuchADelight() {
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		modEventBus.addListener(this::commonSetup);

		// Each DeferredRegister must be attached to the mod bus here in the constructor; one left
		// out would leave its entries unregistered and their get() calls failing.
		SADBlocks.BLOCKS.register(modEventBus);
		SADItems.ITEMS.register(modEventBus);
		SADBlockEntities.BLOCK_ENTITY_TYPES.register(modEventBus);
		SADLoot.GLOBAL_LOOT_MODIFIERS.register(modEventBus);
		SADFeatures.FEATURES.register(modEventBus);
		SADWildCropGeneration.CONFIGURED_FEATURES.register(modEventBus);
		SADWildCropGeneration.PLACED_FEATURES.register(modEventBus);
		SADRecipeTypes.RECIPE_TYPES.register(modEventBus);
		SADRecipeSerializers.RECIPE_SERIALIZERS.register(modEventBus);

		// Registers this instance's @SubscribeEvent handlers on the game-wide Forge bus, which is
		// separate from the mod bus used above.
		MinecraftForge.EVENT_BUS.register(this);



	}

	private void commonSetup(final FMLCommonSetupEvent event) {
		SADMessages.register();
		// enqueueWork defers registerCompostables to the main thread after the parallel setup
		// phase, since writing the shared static map from a worker thread could race with other
		// mods.
		event.enqueueWork(this::registerCompostables);
	}

	/**
	 * Each put keys an item to a float in ComposterBlock.f_51914_, and a second put for the same
	 * item would replace the first. Values run from 0.3F for seeds, husk, sapling, lava pad and
	 * cut pieces, through 0.5F for wild crops and tea leaves and 0.65F for most harvested crops,
	 * to 0.85F for pineapple and 1.0F for mystic fruits and storage blocks.
	 */
	private void registerCompostables() {
		ComposterBlock.f_51914_.put(SADItems.BEANS.get(), 0.65F);
		ComposterBlock.f_51914_.put(SADItems.CINNAMON.get(), 0.65F);
		ComposterBlock.f_51914_.put(SADItems.CORN.get(), 0.65F);
		ComposterBlock.f_51914_.put(SADItems.CUCUMBER.get(), 0.65F);
		ComposterBlock.f_51914_.put(SADItems.EGGPLANT.get(), 0.65F);
		ComposterBlock.f_51914_.put(SADItems.OLIVES.get(), 0.65F);
		ComposterBlock.f_51914_.put(SADItems.PEANUT.get(), 0.65F);
		ComposterBlock.f_51914_.put(SADItems.PEPPER.get(), 0.65F);
		ComposterBlock.f_51914_.put(SADItems.PINEAPPLE.get(), 0.85F);
		ComposterBlock.f_51914_.put(SADItems.TEA_LEAVES.get(), 0.5F);
		ComposterBlock.f_51914_.put(SADItems.MYSTIC_FRUIT_BLUE.get(), 1.0F);
		ComposterBlock.f_51914_.put(SADItems.MYSTIC_FRUIT_BLACK.get(), 1.0F);
		ComposterBlock.f_51914_.put(SADItems.MYSTIC_FRUIT_RED.get(), 1.0F);
		ComposterBlock.f_51914_.put(SADItems.MYSTIC_FRUIT_GOLD.get(), 1.0F);
		ComposterBlock.f_51914_.put(SADItems.MYSTIC_FRUIT_WHITE.get(), 1.0F);

		ComposterBlock.f_51914_.put(SADItems.EGGPLANT_CRATE.get(), 1.0F);
		ComposterBlock.f_51914_.put(SADItems.CORN_CRATE.get(), 1.0F);
		ComposterBlock.f_51914_.put(SADItems.PEPPER_CRATE.get(), 1.0F);
		ComposterBlock.f_51914_.put(SADItems.CUCUMBER_CRATE.get(), 1.0F);
		ComposterBlock.f_51914_.put(SADItems.PINEAPPLE_CRATE.get(), 1.0F);
		ComposterBlock.f_51914_.put(SADItems.OLIVES_CASK.get(), 1.0F);
		ComposterBlock.f_51914_.put(SADItems.BEANS_SACK.get(), 1.0F);
		ComposterBlock.f_51914_.put(SADItems.CINNAMON_SACK.get(), 1.0F);
		ComposterBlock.f_51914_.put(SADItems.TEA_SACK.get(), 1.0F);
		ComposterBlock.f_51914_.put(SADItems.PEANUT_SACK.get(), 1.0F);

		ComposterBlock.f_51914_.put(SADItems.WILD_EGGPLANT.get(), 0.5F);
		ComposterBlock.f_51914_.put(SADItems.WILD_CUCUMBER.get(), 0.5F);
		ComposterBlock.f_51914_.put(SADItems.WILD_PEPPERS.get(), 0.5F);
		ComposterBlock.f_51914_.put(SADItems.WILD_PEANUT.get(), 0.5F);
		ComposterBlock.f_51914_.put(SADItems.WILD_PINEAPPLE.get(), 0.5F);

		ComposterBlock.f_51914_.put(SADItems.EGGPLANT_SEEDS.get(), 0.3F);
		ComposterBlock.f_51914_.put(SADItems.CUCUMBER_SEEDS.get(), 0.3F);
		ComposterBlock.f_51914_.put(SADItems.CORN_KERNELS.get(), 0.3F);
		ComposterBlock.f_51914_.put(SADItems.PEPPER_SEEDS.get(), 0.3F);
		ComposterBlock.f_51914_.put(SADItems.PINEAPPLE_HUSK.get(), 0.3F);
		ComposterBlock.f_51914_.put(SADItems.CINNAMON_SAPLING.get(), 0.3F);
		ComposterBlock.f_51914_.put(SADItems.LAVA_PAD.get(), 0.3F);
		ComposterBlock.f_51914_.put(SADItems.PINEAPPLE_SLICES.get(), 0.3F);
		ComposterBlock.f_51914_.put(SADItems.CHOPPED_CUCUMBER.get(), 0.3F);
	}
}
