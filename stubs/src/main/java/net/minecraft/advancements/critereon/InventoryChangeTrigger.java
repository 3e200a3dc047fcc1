// Stand-in for Minecraft's InventoryChangeTrigger (not the real class): "inventory_changed" criteria holding item predicates.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    static final ResourceLocation ID = new ResourceLocation("inventory_changed");

    public static class TriggerInstance implements CriterionTriggerInstance {
        private final List<ItemPredicate> predicates;

        public TriggerInstance(List<ItemPredicate> predicates) {
            this.predicates = predicates;
        }

        // hasItems(ItemPredicate...): every predicate must be met by some held item
        public static TriggerInstance m_43197_(ItemPredicate... predicates) {
            return new TriggerInstance(List.of(predicates));
        }

        // hasItems(ItemLike...): one predicate per item
        public static TriggerInstance m_43199_(ItemLike... items) {
            ItemPredicate[] predicates = new ItemPredicate[items.length];
            for (int i = 0; i < items.length; i++)
                predicates[i] = ItemPredicate.Builder.m_45068_().m_151445_(items[i]).m_45077_();
            return m_43197_(predicates);
        }

        @Override
        public ResourceLocation m_7294_() {
            return ID;
        }

        @Override
        public JsonObject conditions() {
            JsonObject json = new JsonObject();
            if (!predicates.isEmpty()) {
                JsonArray array = new JsonArray();
                for (ItemPredicate predicate : predicates)
                    array.add(predicate.m_45048_());
                json.add("items", array);
            }
            return json;
        }
    }
}
