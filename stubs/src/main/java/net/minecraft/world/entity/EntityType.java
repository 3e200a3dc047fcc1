// Stand-in for Minecraft's EntityType (not the real class): a named kind of entity.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

public class EntityType<T extends Entity> {
    // FOX
    public static final EntityType<LivingEntity> f_20452_ = new EntityType<>("fox");
    // PLAYER
    public static final EntityType<Player> f_20532_ = new EntityType<>("player");
    // ITEM
    public static final EntityType<ItemEntity> f_20461_ = new EntityType<>("item");
    // EXPERIENCE_ORB
    public static final EntityType<ExperienceOrb> f_20570_ = new EntityType<>("experience_orb");

    private final String id;

    // Stand-in setup: any other kind of entity a test needs.
    public EntityType(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "minecraft:" + id;
    }
}
