// Stand-in for Minecraft's Entity (not the real class): something in a level with a position, last tick's position, facing and a stuck-in-block slowdown.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    // level
    public Level f_19853_;
    // xOld, yOld, zOld: the position at the start of this tick
    public double f_19790_;
    public double f_19791_;
    public double f_19792_;
    private Vec3 position = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    // stuckSpeedMultiplier
    protected Vec3 f_19865_ = Vec3.f_82478_;
    private boolean shiftKeyDown;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
    }

    // getType
    public EntityType<?> m_6095_() {
        return type;
    }

    // level
    public Level m_9236_() {
        return f_19853_;
    }

    // setPos: the old position stays, so the move shows
    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    // moveTo: placed there, old position too
    public void m_6027_(double x, double y, double z) {
        m_6034_(x, y, z);
        f_19790_ = x;
        f_19791_ = y;
        f_19792_ = z;
    }

    // position
    public Vec3 m_20182_() {
        return position;
    }

    // getX
    public double m_20185_() {
        return position.f_82479_;
    }

    // getY
    public double m_20186_() {
        return position.f_82480_;
    }

    // getZ
    public double m_20189_() {
        return position.f_82481_;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    // getXRot / setXRot (degrees; positive looks down)
    public float m_146909_() {
        return xRot;
    }

    // getDirection: the horizontal facing
    public Direction m_6350_() {
        return Direction.m_122364_(yRot);
    }

    // isShiftKeyDown / setShiftKeyDown
    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void m_20260_(boolean down) {
        this.shiftKeyDown = down;
    }

    // makeStuckInBlock: movement is scaled by the multiplier
    public void m_7601_(BlockState state, Vec3 multiplier) {
        // This only stores the multiplier; Minecraft also resets the fall distance.
        this.f_19865_ = multiplier;
    }

    // the stuck multiplier last set (zero when never stuck)
    public Vec3 getStuckSpeedMultiplier() {
        return f_19865_;
    }

    // hurt: plain entities take no damage
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }
}
