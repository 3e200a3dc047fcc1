// Stand-in for Minecraft's BinomialDistributionGenerator (not the real class): counts successes of n tries with chance p.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.LootContext;

/**
 * n and p are fixed here; the game takes number providers.
 */
public class BinomialDistributionGenerator implements NumberProvider {
    private final int n;
    private final float p;

    BinomialDistributionGenerator(int n, float p) {
        this.n = n;
        this.p = p;
    }

    /** binomial */
    public static BinomialDistributionGenerator m_165659_(int n, float p) {
        return new BinomialDistributionGenerator(n, p);
    }


    @Override
    public float m_142688_(LootContext context) {
        return m_142683_(context);
    }

    @Override
    public int m_142683_(LootContext context) {
        int count = 0;
        for (int i = 0; i < n; i++) {
            if (context.m_230907_().m_188501_() < p) {
                count++;
            }
        }
        return count;
    }

    @Override
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:binomial");
        json.addProperty("n", n);
        json.addProperty("p", p);
        return json;
    }
}
