/*
 * Boots the mod as a dedicated server through StandInHost and checks what the start left behind.
 * It reads registry entry counts for the mod's namespace, the keg's block, item, block entity and
 * recipe type ids, the classes registered as event subscribers, compost chances, the network
 * channel's message types and the creative tab icon.
 */
package blue.thejester.suchadelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import blue.thejester.suchadelight.common.SADTrades;
import blue.thejester.suchadelight.common.network.ItemStackS2CPacket;
import blue.thejester.suchadelight.common.registry.SADBlockEntities;
import blue.thejester.suchadelight.common.registry.SADBlocks;
import blue.thejester.suchadelight.common.registry.SADItems;
import blue.thejester.suchadelight.common.registry.SADRecipeTypes;
import blue.thejester.suchadelight.data.Datagen;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** The start boots the mod as the example's server mode does. */
class StartTest {

    @Test
    void serverStartRegistersEverythingAndRunsCommonSetup() {
        StandInHost.boot(Dist.DEDICATED_SERVER, SuchADelight.class);

        // Counts are taken per registry name and only for entries in the mod's namespace: one
        // block entity type, one loot modifier serializer, more than 60 blocks and more items than
        // blocks.
        Map<String, Integer> counts = StandInHost.registryCounts(SuchADelight.MODID);
        assertEquals(1, counts.get("minecraft:block_entity_type"));
        assertEquals(1, counts.get("forge:global_loot_modifier_serializers"));
        assertTrue(counts.get("minecraft:block") > 60 && counts.get("minecraft:item") > counts.get("minecraft:block"));
        assertEquals(new ResourceLocation("suchadelight", "keg"), ForgeRegistries.BLOCKS.getKey(SADBlocks.KEG.get()));
        // The keg item must be the very instance that the keg block returns as its item.
        assertEquals(SADItems.KEG.get(), SADBlocks.KEG.get().m_5456_());
        assertEquals(new ResourceLocation("suchadelight", "keg"), SADBlockEntities.KEG_BLOCK_ENTITY.getId());
        assertEquals(SADRecipeTypes.BREWING.get(), ForgeRegistries.RECIPE_TYPES.getValue(new ResourceLocation("suchadelight", "brewing")));

        // Subscribers are compared as Class objects, so the check only asks whether SADTrades and
        // Datagen were registered.
        assertTrue(StandInHost.subscribers().contains(SADTrades.class));
        assertTrue(StandInHost.subscribers().contains(Datagen.class));

        // These values come from ComposterBlock's chance map, so they hold only if common setup
        // ran during the boot.
        assertEquals(0.85F, ComposterBlock.f_51914_.getFloat(SADItems.PINEAPPLE.get()));
        assertEquals(0.5F, ComposterBlock.f_51914_.getFloat(SADItems.TEA_LEAVES.get()));
        assertEquals(0.3F, ComposterBlock.f_51914_.getFloat(SADItems.CORN_KERNELS.get()));
        assertEquals(1.0F, ComposterBlock.f_51914_.getFloat(SADItems.PEANUT_SACK.get()));
        assertTrue(NetworkRegistry.getChannel(new ResourceLocation("suchadelight", "messages")).getMessageTypes().contains(ItemStackS2CPacket.class));
        assertEquals(SADItems.EGGPLANT.get(), SuchADelight.CREATIVE_TAB.m_40787_().m_41720_());
    }
}
