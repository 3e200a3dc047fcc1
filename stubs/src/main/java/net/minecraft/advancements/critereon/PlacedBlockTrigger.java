// Stand-in for Minecraft's PlacedBlockTrigger (not the real class): "placed_block" criteria naming the block placed.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class PlacedBlockTrigger {
    static final ResourceLocation ID = new ResourceLocation("placed_block");

    public static class TriggerInstance implements CriterionTriggerInstance {
        private final Block block;

        public TriggerInstance(Block block) {
            this.block = block;
        }

        // placedBlock
        public static TriggerInstance m_59505_(Block block) {
            return new TriggerInstance(block);
        }

        public Block getBlock() {
            return block;
        }

        @Override
        public ResourceLocation m_7294_() {
            return ID;
        }

        @Override
        public JsonObject conditions() {
            JsonObject json = new JsonObject();
            if (block != null)
                json.addProperty("block", ForgeRegistries.BLOCKS.getKey(block).toString());
            return json;
        }
    }
}
