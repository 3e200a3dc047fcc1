// Stand-in for Minecraft's ConsumeItemTrigger (not the real class): "consume_item" criteria holding an item predicate.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class ConsumeItemTrigger {
    static final ResourceLocation ID = new ResourceLocation("consume_item");

    public static class TriggerInstance implements CriterionTriggerInstance {
        private final ItemPredicate item;

        public TriggerInstance(ItemPredicate item) {
            this.item = item;
        }

        // usedItem(ItemLike)
        public static TriggerInstance m_23703_(ItemLike item) {
            return new TriggerInstance(ItemPredicate.Builder.m_45068_().m_151445_(item).m_45077_());
        }

        public ItemPredicate getItem() {
            return item;
        }

        @Override
        public ResourceLocation m_7294_() {
            return ID;
        }

        @Override
        public JsonObject conditions() {
            JsonObject json = new JsonObject();
            json.add("item", item.m_45048_());
            return json;
        }
    }
}
