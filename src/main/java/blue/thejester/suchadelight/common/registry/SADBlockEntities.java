package blue.thejester.suchadelight.common.registry;

import blue.thejester.suchadelight.common.blocks.keg.KegBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SADBlockEntities {

    /**
     * KEG_BLOCK_ENTITY.get() works only after this register's entries are built. ClientSetup reads
     * it when renderers register.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "suchadelight");

    /**
     * The keg's block entity type, valid for the keg block only; built when the block entity type
     * registry fires, after blocks, so the keg block already exists.
     */
    public static final RegistryObject<BlockEntityType<KegBlockEntity>> KEG_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("keg",
            () -> BlockEntityType.Builder.m_155273_(KegBlockEntity::new, SADBlocks.KEG.get()).m_58966_(null));

}
