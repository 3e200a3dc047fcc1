// Stand-in for Minecraft's ItemInteractWithBlockTrigger (not the real class): "item_used_on_block" criteria with a location and an item predicate.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public class ItemInteractWithBlockTrigger {
    static final ResourceLocation ITEM_USED_ON_BLOCK = new ResourceLocation("item_used_on_block");

    public static class TriggerInstance implements CriterionTriggerInstance {
        private final ResourceLocation trigger;
        private final LocationPredicate location;
        private final ItemPredicate item;

        public TriggerInstance(ResourceLocation trigger, LocationPredicate location, ItemPredicate item) {
            this.trigger = trigger;
            this.location = location;
            this.item = item;
        }

        // itemUsedOnBlock
        public static TriggerInstance m_220065_(LocationPredicate.Builder location, ItemPredicate.Builder item) {
            return new TriggerInstance(ITEM_USED_ON_BLOCK, location.m_52658_(), item.m_45077_());
        }

        public LocationPredicate getLocation() {
            return location;
        }

        public ItemPredicate getItem() {
            return item;
        }

        @Override
        public ResourceLocation m_7294_() {
            return trigger;
        }

        @Override
        public JsonObject conditions() {
            JsonObject json = new JsonObject();
            json.add("location", location.m_52616_());
            json.add("item", item.m_45048_());
            return json;
        }
    }
}
