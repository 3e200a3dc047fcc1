// Stand-in for Minecraft's ItemPredicate (not the real class): items or tag plus count and durability bounds, as JSON.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemPredicate {
    private final Set<Item> items;
    private final TagKey<Item> tag;
    private final MinMaxBounds.Ints count;
    private final MinMaxBounds.Ints durability;

    public ItemPredicate(Set<Item> items, TagKey<Item> tag, MinMaxBounds.Ints count, MinMaxBounds.Ints durability) {
        this.items = items;
        this.tag = tag;
        this.count = count;
        this.durability = durability;
    }

    public Set<Item> getItems() {
        return items;
    }

    // serializeToJson: only the parts that restrict something
    public JsonObject m_45048_() {
        // An unrestricted predicate gives {} here, whereas Minecraft serializes its shared ANY
        // predicate as JsonNull.
        JsonObject json = new JsonObject();
        if (items != null) {
            JsonArray array = new JsonArray();
            for (Item item : items)
                array.add(ForgeRegistries.ITEMS.getKey(item).toString());
            json.add("items", array);
        }
        if (tag != null)
            json.addProperty("tag", tag.location().toString());
        if (!count.m_55327_())
            json.add("count", count.m_55328_());
        if (!durability.m_55327_())
            json.add("durability", durability.m_55328_());
        return json;
    }

    public static class Builder {
        private Set<Item> items;
        private TagKey<Item> tag;
        private MinMaxBounds.Ints count = MinMaxBounds.Ints.f_55364_;
        private MinMaxBounds.Ints durability = MinMaxBounds.Ints.f_55364_;

        // item
        public static Builder m_45068_() {
            return new Builder();
        }

        // of(ItemLike...)
        public Builder m_151445_(ItemLike... items) {
            this.items = new LinkedHashSet<>();
            for (ItemLike item : items)
                this.items.add(item.m_5456_());
            return this;
        }

        // of(TagKey)
        public Builder m_204145_(TagKey<Item> tag) {
            this.tag = tag;
            return this;
        }

        // withCount
        public Builder m_151443_(MinMaxBounds.Ints count) {
            this.count = count;
            return this;
        }

        // hasDurability
        public Builder m_151449_(MinMaxBounds.Ints durability) {
            this.durability = durability;
            return this;
        }

        // build
        public ItemPredicate m_45077_() {
            return new ItemPredicate(items == null ? null : Collections.unmodifiableSet(new LinkedHashSet<>(items)), tag, count, durability);
        }
    }
}
