// Stand-in for Minecraft's Ingredient (not the real class): what a recipe slot accepts: listed items, or the items of a tag.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.core.Registry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistry;

public class Ingredient implements Predicate<ItemStack> {
    // EMPTY
    public static final Ingredient f_43901_ = new Ingredient(List.of());

    // One accepted thing: a single item, or a tag.
    private record Value(Item item, TagKey<Item> tag) {
        List<ItemStack> stacks() {
            if (item != null) {
                return List.of(new ItemStack(item));
            }
            List<ItemStack> out = new ArrayList<>();
            for (Item tagged : ForgeRegistry.of(Registry.f_122904_).getTag(tag)) {
                out.add(new ItemStack(tagged));
            }
            if (out.isEmpty()) {
                // as Forge does: an empty tag shows as a named barrier
                out.add(new ItemStack(Items.BARRIER).m_41714_(Component.m_237113_("Empty Tag: " + tag.location())));
            }
            return out;
        }

        boolean test(ItemStack stack) {
            return item != null ? stack.m_150930_(item) : stack.m_204117_(tag);
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            if (item != null) {
                json.addProperty("item", ForgeRegistry.of(Registry.f_122904_).getKey(item).toString());
            } else {
                json.addProperty("tag", tag.location().toString());
            }
            return json;
        }
    }

    private final List<Value> values;

    private Ingredient(List<Value> values) {
        this.values = values;
    }

    // getItems: the stacks it accepts (tag contents read now)
    public ItemStack[] m_43908_() {
        // Builds the stacks afresh on every call, while Minecraft works them out once per
        // ingredient and keeps them.
        List<ItemStack> out = new ArrayList<>();
        for (Value value : values) {
            out.addAll(value.stacks());
        }
        return out.toArray(new ItemStack[0]);
    }

    // test: the empty ingredient accepts only an empty slot
    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (values.isEmpty()) {
            return stack.m_41619_();
        }
        for (Value value : values) {
            if (value.test(stack)) {
                return true;
            }
        }
        return false;
    }

    // isEmpty
    public boolean m_43947_() {
        return values.isEmpty();
    }

    // toJson: one value as an object, several as an array
    public JsonElement m_43942_() {
        if (values.size() == 1) {
            return values.get(0).toJson();
        }
        JsonArray array = new JsonArray();
        for (Value value : values) {
            array.add(value.toJson());
        }
        return array;
    }

    // fromJson: {"item": id}, {"tag": id} or an array of those
    public static Ingredient m_43917_(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            throw new JsonSyntaxException("Item cannot be null");
        }
        List<Value> values = new ArrayList<>();
        if (json.isJsonArray()) {
            // An empty array gives the empty ingredient here, while Minecraft throws a
            // JsonSyntaxException for it; an element that is neither array nor object fails with
            // Gson's IllegalStateException here, not Minecraft's JsonSyntaxException.
            for (JsonElement element : json.getAsJsonArray()) {
                values.add(valueFromJson(element.getAsJsonObject()));
            }
        } else {
            values.add(valueFromJson(json.getAsJsonObject()));
        }
        return values.isEmpty() ? f_43901_ : new Ingredient(values);
    }

    private static Value valueFromJson(JsonObject json) {
        if (json.has("item") && json.has("tag")) {
            throw new JsonSyntaxException("An ingredient entry is either a tag or an item, not both");
        }
        if (json.has("item")) {
            ResourceLocation id = new ResourceLocation(json.get("item").getAsString());
            Item item = ForgeRegistry.of(Registry.f_122904_).getValue(id);
            if (item == null || item == Items.f_41852_) {
                throw new JsonSyntaxException("Unknown item '" + id + "'");
            }
            return new Value(item, null);
        }
        if (json.has("tag")) {
            return new Value(null, TagKey.m_203882_(Registry.f_122904_, new ResourceLocation(json.get("tag").getAsString())));
        }
        throw new JsonSyntaxException("An ingredient entry needs either a tag or an item");
    }

    // toNetwork: the accepted stacks, as vanilla sends them
    public void m_43923_(FriendlyByteBuf buf) {
        ItemStack[] items = m_43908_();
        buf.m_130130_(items.length);
        for (ItemStack stack : items) {
            buf.m_130055_(stack);
        }
    }

    // fromNetwork
    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        int size = buf.m_130242_();
        ItemStack[] items = new ItemStack[size];
        for (int i = 0; i < size; i++) {
            items[i] = buf.m_130267_();
        }
        return m_43927_(items);
    }

    // of(ItemLike...)
    public static Ingredient m_43929_(ItemLike... items) {
        List<Value> values = new ArrayList<>();
        for (ItemLike item : items) {
            Item it = item.m_5456_();
            if (it != Items.f_41852_) {
                values.add(new Value(it, null));
            }
        }
        return values.isEmpty() ? f_43901_ : new Ingredient(values);
    }

    // of(ItemStack...)
    public static Ingredient m_43927_(ItemStack... stacks) {
        Set<Item> items = new LinkedHashSet<>();
        // Keeps one value per distinct item and drops counts and NBT, so stacks read back from the
        // network collapse by item; Minecraft's of(ItemStack...) keeps each non-empty stack as
        // given.
        Arrays.stream(stacks).filter(s -> !s.m_41619_()).forEach(s -> items.add(s.m_41720_()));
        return m_43929_(items.toArray(new Item[0]));
    }

    // of(TagKey<Item>)
    public static Ingredient m_204132_(TagKey<Item> tag) {
        return new Ingredient(List.of(new Value(null, tag)));
    }

    @Override
    public String toString() {
        return "Ingredient" + m_43942_();
    }
}
