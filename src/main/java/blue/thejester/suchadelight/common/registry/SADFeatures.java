/*
 * Registers three world-generation features under "suchadelight", each built by a supplier when
 * the FEATURES register runs. Each feature is constructed with a static field of its configuration
 * class, SimpleBlockConfiguration for the block-placing feature and NoneFeatureConfiguration for
 * the other two, which matches the configuration type in the field's declaration.
 */
package blue.thejester.suchadelight.common.registry;

import blue.thejester.suchadelight.common.world.BeanVineFeature;
import blue.thejester.suchadelight.common.world.SlightlyLessSimpleBlockFeature;
import blue.thejester.suchadelight.common.world.tree.OliveFungusFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SADFeatures {
    /**
     * None of the features below exist until this register is added to the mod event bus.
     */
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "suchadelight");

    public static final RegistryObject<Feature<SimpleBlockConfiguration>> LESS_SIMPLE_BLOCK = FEATURES.register("less_simple_block", () -> new SlightlyLessSimpleBlockFeature(SimpleBlockConfiguration.f_68068_));
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> BEAN_VINE = FEATURES.register("bean_vines_feature", () -> new BeanVineFeature(NoneFeatureConfiguration.f_67815_));
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> OLIVE_FUNGUS = FEATURES.register("olive_fungus", () -> new OliveFungusFeature(NoneFeatureConfiguration.f_67815_));

}
