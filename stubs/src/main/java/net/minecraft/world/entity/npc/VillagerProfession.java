// Stand-in for Minecraft's VillagerProfession (not the real class): a named villager job.
package net.minecraft.world.entity.npc;

public class VillagerProfession {
    // FARMER
    public static final VillagerProfession f_35590_ = new VillagerProfession("farmer");

    private final String name;

    // Stand-in setup: other professions a test needs.
    public VillagerProfession(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
