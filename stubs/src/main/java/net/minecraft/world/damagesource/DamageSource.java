// Stand-in for Minecraft's DamageSource (not the real class): a named cause of damage.
package net.minecraft.world.damagesource;

public class DamageSource {
    // SWEET_BERRY_BUSH
    public static final DamageSource f_19325_ = new DamageSource("sweetBerryBush");

    private final String msgId;

    public DamageSource(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public String toString() {
        return "DamageSource (" + msgId + ")";
    }
}
