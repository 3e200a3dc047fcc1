// Stand-in for Minecraft's ExperienceOrb (not the real class): experience points lying in the level.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
    private final int value;

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        super(EntityType.f_20570_, level);
        m_6027_(x, y, z);
        this.value = value;
    }

    // award: the amount is put into the level as an orb (nothing for zero)
    public static void m_147082_(ServerLevel level, Vec3 pos, int amount) {
        // One orb here; Minecraft splits the amount into several.
        if (amount > 0) {
            level.m_7967_(new ExperienceOrb(level, pos.f_82479_, pos.f_82480_, pos.f_82481_, amount));
        }
    }

    // getValue
    public int m_20801_() {
        return value;
    }
}
