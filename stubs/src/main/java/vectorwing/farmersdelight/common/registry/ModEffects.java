// Stand-in for Farmer's Delight's ModEffects (not the real class): the Comfort and Nourishment effects, registered under farmersdelight.
package vectorwing.farmersdelight.common.registry;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Both are bare MobEffects, lacking the behaviour Farmer's Delight's Comfort and Nourishment
 * effects have.
 */
public class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "farmersdelight");

    public static final RegistryObject<MobEffect> COMFORT = EFFECTS.register("comfort",
            () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xB8D9F0) {});
    public static final RegistryObject<MobEffect> NOURISHMENT = EFFECTS.register("nourishment",
            () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xE8A84B) {});
}
