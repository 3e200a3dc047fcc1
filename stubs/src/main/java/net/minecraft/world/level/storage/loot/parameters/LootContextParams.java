// Stand-in for Minecraft's LootContextParams (not the real class): the parameters the loot conditions here read.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class LootContextParams {
    public static final LootContextParam<BlockState> f_81461_ = new LootContextParam<>(new ResourceLocation("block_state"));
    public static final LootContextParam<ItemStack> f_81463_ = new LootContextParam<>(new ResourceLocation("tool"));
    public static final LootContextParam<Float> f_81464_ = new LootContextParam<>(new ResourceLocation("explosion_radius"));
}
