// Stand-in for Minecraft's SoundType (not the real class): a named set of block sounds (sounds are not played here).
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56736_ = new SoundType("wood");
    public static final SoundType f_56740_ = new SoundType("grass");
    public static final SoundType f_56742_ = new SoundType("stone");
    public static final SoundType f_56745_ = new SoundType("wool");
    public static final SoundType f_56760_ = new SoundType("f_56760_");
    public static final SoundType f_154674_ = new SoundType("f_154674_");

    private final String name;

    /**
     * Only a name is kept here. Vanilla's SoundType holds volume, pitch and sound events.
     */
    public SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SoundType{" + name + "}";
    }
}
