// Stand-in for Farmer's Delight's ModBlocks (not the real class): the rope and tomato crop blocks, registered under farmersdelight.
package vectorwing.farmersdelight.common.registry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import vectorwing.farmersdelight.common.block.BuddingBushBlock;
import vectorwing.farmersdelight.common.block.TomatoVineBlock;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "farmersdelight");

    // The rope vines climb (a plain block here; FarmersDelight puts it in ModTags.ROPES).
    public static final RegistryObject<Block> ROPE = BLOCKS.register("rope",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
    public static final RegistryObject<Block> BUDDING_TOMATO_CROP = BLOCKS.register("budding_tomatoes",
            () -> new BuddingBushBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
    public static final RegistryObject<Block> TOMATO_CROP = BLOCKS.register("tomatoes",
            () -> new TomatoVineBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
}
