// Stand-in for Minecraft's ExplosionCondition (not the real class): survives an explosion with chance 1/radius.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class ExplosionCondition implements LootItemCondition {
    ExplosionCondition() {
    }

    /** survivesExplosion */
    public static LootItemCondition.Builder m_81661_() {
        return ExplosionCondition::new;
    }

    @Override
    public boolean test(LootContext context) {
        Float radius = context.m_165124_(LootContextParams.f_81464_);
        return radius == null || context.m_230907_().m_188501_() <= 1.0F / radius;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:survives_explosion");
        return json;
    }
}
