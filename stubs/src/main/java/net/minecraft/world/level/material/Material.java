// Stand-in for Minecraft's Material (not the real class): what a block is made of: liquid, solid, replaceable.
package net.minecraft.world.level.material;

public final class Material {
    public static final Material f_76296_ = new Material("air", false, false, true);
    public static final Material f_76300_ = new Material("plant", false, false, false);
    public static final Material f_76302_ = new Material("replaceable_plant", false, false, true);
    public static final Material f_76305_ = new Material("water", true, false, true);
    public static final Material f_76307_ = new Material("lava", true, false, true);
    public static final Material f_76314_ = new Material("dirt", false, true, false);
    public static final Material f_76315_ = new Material("grass", false, true, false);
    public static final Material f_76317_ = new Material("sand", false, true, false);
    public static final Material f_76320_ = new Material("wood", false, true, false);
    public static final Material f_76321_ = new Material("nether_wood", false, true, false);
    public static final Material f_76274_ = new Material("leaves", false, true, false);
    public static final Material f_76278_ = new Material("stone", false, true, false);
    public static final Material f_76272_ = new Material("wool", false, true, false);
    public static final Material f_76286_ = new Material("cake", false, true, false);
    public static final Material f_76310_ = new Material("decoration", false, false, false);

    private final String name;
    private final boolean liquid;
    private final boolean solid;
    private final boolean replaceable;

    /**
     * Takes a name and only three flags, while Minecraft's Material constructor also takes a map
     * color, motion blocking, flammability and a push reaction.
     */
    public Material(String name, boolean liquid, boolean solid, boolean replaceable) {
        this.name = name;
        this.liquid = liquid;
        this.solid = solid;
        this.replaceable = replaceable;
    }

    // isSolid
    public boolean m_76333_() {
        return solid;
    }

    // isReplaceable
    public boolean m_76336_() {
        return replaceable;
    }

    @Override
    public String toString() {
        return "Material{" + name + "}";
    }
}
