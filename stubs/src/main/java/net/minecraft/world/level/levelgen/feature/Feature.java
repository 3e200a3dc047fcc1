// Stand-in for Minecraft's Feature (not the real class): something placed into a world from a configuration; the vanilla ones the project uses.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Feature<FC extends FeatureConfiguration> {
    // The vanilla features are built in code only here, so they carry no codec.
    public static final Feature<TreeConfiguration> f_65760_ = register("tree", new TreeFeature());
    public static final Feature<RandomPatchConfiguration> f_65761_ = register("random_patch", new RandomPatchFeature());
    public static final Feature<SimpleBlockConfiguration> f_65741_ = register("simple_block", new SimpleBlockFeature(SimpleBlockConfiguration.f_68068_));
    public static final Feature<RandomFeatureConfiguration> f_65754_ = register("random_selector", new RandomSelectorFeature());

    private final Codec<FC> codec;

    public Feature(Codec<FC> codec) {
        this.codec = codec;
    }

    private static <C extends FeatureConfiguration, F extends Feature<C>> F register(String id, F feature) {
        ForgeRegistries.FEATURES.register(new ResourceLocation(id), feature);
        return feature;
    }

    // place(FeaturePlaceContext): what each feature does
    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);

    // place(config, level, generator, random, origin)
    public boolean m_225028_(FC config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        // Minecraft returns false without placing when the level cannot write at the origin. This
        // stub never checks that.
        return m_142674_(new FeaturePlaceContext<>(Optional.empty(), level, generator, random, origin, config));
    }

    // setBlock: flags 3
    protected void m_5974_(LevelAccessor level, BlockPos pos, BlockState state) {
        level.m_7731_(pos, state, 3);
    }
}
