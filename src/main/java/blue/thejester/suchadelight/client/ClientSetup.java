/*
 * Registers the keg's block entity renderer on the client-only mod event bus, so each keg block
 * entity is drawn by a renderer made by KegRenderer's constructor.
 */
package blue.thejester.suchadelight.client;

import blue.thejester.suchadelight.common.blocks.keg.KegRenderer;
import blue.thejester.suchadelight.common.registry.SADBlockEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "suchadelight", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(SADBlockEntities.KEG_BLOCK_ENTITY.get(), KegRenderer::new);
	}
}
