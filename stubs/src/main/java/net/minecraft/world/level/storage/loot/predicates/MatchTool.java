// Stand-in for Minecraft's MatchTool (not the real class): tests the tool stack against item ids and an item tag.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.registries.ForgeRegistries;

public class MatchTool implements LootItemCondition {
    private final Set<ResourceLocation> items;
    private final ResourceLocation tag;

    MatchTool(Set<ResourceLocation> items, ResourceLocation tag) {
        this.items = new LinkedHashSet<>(items);
        this.tag = tag;
    }

    @Override
    public boolean test(LootContext context) {
        ItemStack tool = context.m_165124_(LootContextParams.f_81463_);
        if (tool == null) {
            return false;
        }
        // Only item ids and a tag are checked; the game's item predicate also reads and tests
        // count, durability, enchantments and NBT, which are ignored here.
        if (!items.isEmpty() && !items.contains(ForgeRegistries.ITEMS.getKey(tool.m_41720_()))) {
            return false;
        }
        return tag == null || tool.m_204117_(TagKey.m_203882_(Registry.f_122904_, tag));
    }

    @Override
    public JsonObject toJson() {
        JsonObject predicate = new JsonObject();
        if (!items.isEmpty()) {
            JsonArray array = new JsonArray();
            items.forEach(i -> array.add(i.toString()));
            predicate.add("items", array);
        }
        if (tag != null) {
            predicate.addProperty("tag", tag.toString());
        }
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:match_tool");
        json.add("predicate", predicate);
        return json;
    }
}
