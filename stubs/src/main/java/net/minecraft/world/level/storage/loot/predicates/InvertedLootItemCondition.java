// Stand-in for Minecraft's InvertedLootItemCondition (not the real class): passes when its term fails.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.LootContext;

public class InvertedLootItemCondition implements LootItemCondition {
    private final LootItemCondition term;

    /**
     * Built only through this package-private constructor; Minecraft's class also offers a static
     * invert builder.
     */
    InvertedLootItemCondition(LootItemCondition term) {
        this.term = term;
    }

    @Override
    public boolean test(LootContext context) {
        return !term.test(context);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:inverted");
        json.add("term", term.toJson());
        return json;
    }
}
