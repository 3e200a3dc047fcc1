// Stand-in for Minecraft's BuiltInLootTables (not the real class): the ids of the vanilla loot tables the project names.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds only a few vanilla table ids, and unlike Minecraft's BuiltInLootTables it does not
 * register them in a set of known locations.
 */
public class BuiltInLootTables {
    public static final ResourceLocation f_78742_ = new ResourceLocation("chests/simple_dungeon");
    public static final ResourceLocation f_78754_ = new ResourceLocation("chests/village/village_desert_house");
    public static final ResourceLocation f_78755_ = new ResourceLocation("chests/village/village_plains_house");
    public static final ResourceLocation f_78756_ = new ResourceLocation("chests/village/village_taiga_house");
    public static final ResourceLocation f_78758_ = new ResourceLocation("chests/village/village_savanna_house");
    public static final ResourceLocation f_78760_ = new ResourceLocation("chests/nether_bridge");
    public static final ResourceLocation f_78764_ = new ResourceLocation("chests/desert_pyramid");
    public static final ResourceLocation f_78686_ = new ResourceLocation("chests/jungle_temple");
    public static final ResourceLocation f_78694_ = new ResourceLocation("chests/shipwreck_supply");
    public static final ResourceLocation f_78701_ = new ResourceLocation("chests/ruined_portal");
    public static final ResourceLocation f_230876_ = new ResourceLocation("chests/ancient_city");
    public static final ResourceLocation f_230877_ = new ResourceLocation("chests/ancient_city_ice_box");
    public static final ResourceLocation f_78738_ = new ResourceLocation("gameplay/hero_of_the_village/farmer_gift");
}
