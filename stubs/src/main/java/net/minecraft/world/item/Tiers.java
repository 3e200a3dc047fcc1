// Stand-in for Minecraft's Tiers (not the real enum): the tool tiers the code names, with vanilla's numbers.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    /**
     * Only DIAMOND here; Minecraft's enum has five more tiers.
     */
    DIAMOND(3, 1561, 8.0F, 3.0F);

    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;

    Tiers(int level, int uses, float speed, float damage) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
    }

    @Override
    public int m_6609_() {
        return uses;
    }

    @Override
    public float m_6624_() {
        return speed;
    }

    @Override
    public float m_6631_() {
        return damage;
    }

    @Override
    public int m_6604_() {
        return level;
    }
}
