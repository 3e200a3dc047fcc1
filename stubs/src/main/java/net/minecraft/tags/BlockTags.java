// Stand-in for Minecraft's BlockTags (not the real class): the vanilla block tag keys the mod names (contents are filled by the Blocks stand-in).
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_13035_ = create("leaves");
    public static final TagKey<Block> f_13037_ = create("small_flowers");
    public static final TagKey<Block> f_13040_ = create("tall_flowers");
    public static final TagKey<Block> f_13073_ = create("crops");
    public static final TagKey<Block> f_13077_ = create("nylium");
    public static final TagKey<Block> f_13078_ = create("wart_blocks");
    public static final TagKey<Block> f_13080_ = create("soul_speed_blocks");
    public static final TagKey<Block> f_13082_ = create("climbable");
    public static final TagKey<Block> f_13090_ = create("planks");
    public static final TagKey<Block> f_13092_ = create("wooden_buttons");
    public static final TagKey<Block> f_13095_ = create("wooden_doors");
    public static final TagKey<Block> f_13100_ = create("wooden_pressure_plates");
    public static final TagKey<Block> f_13102_ = create("wooden_trapdoors");
    public static final TagKey<Block> f_13104_ = create("saplings");
    public static final TagKey<Block> f_13106_ = create("logs");
    public static final TagKey<Block> f_13109_ = create("birch_logs");
    public static final TagKey<Block> f_144274_ = create("dirt");
    public static final TagKey<Block> f_144280_ = create("mineable/axe");
    public static final TagKey<Block> f_144281_ = create("mineable/hoe");
    public static final TagKey<Block> f_144283_ = create("mineable/shovel");

    private BlockTags() {
    }

    private static TagKey<Block> create(String path) {
        // A new key on each call; Minecraft interns its keys, so compare with equals.
        return TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("minecraft", path));
    }
}
