package blue.thejester.suchadelight.common.loot;

import blue.thejester.suchadelight.common.registry.SADItems;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.LootModifier;

/**
 * Global loot modifier registered as suchadelight:corngrass: when its conditions pass (for example
 * breaking grass), one corn kernel is added to the drops.
 */
public class CornGrassLootModifier extends LootModifier {

    /** Reads {"conditions":[...]} from the modifier's JSON file and writes it back. */
    public static final Supplier<Codec<CornGrassLootModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(inst -> codecStart(inst).apply(inst, CornGrassLootModifier::new)));

    /**
     * The conditions come from the modifier's JSON through CODEC.
     */
    public CornGrassLootModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    /**
     * The parent checks the conditions before calling this. Each call adds exactly one kernel to
     * whatever loot is already there.
     */
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        generatedLoot.add(new ItemStack(SADItems.CORN_KERNELS.get()));
        return generatedLoot;
    }

    @Override
    public Codec<? extends CornGrassLootModifier> codec() {
        // The codec is built once, on the first get(), and the same instance is returned after
        // that.
        return CODEC.get();
    }
}
