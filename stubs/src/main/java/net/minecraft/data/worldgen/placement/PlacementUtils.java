// Stand-in for Minecraft's PlacementUtils (not the real class): the heightmap placements and the placement helpers the project builds features with.
package net.minecraft.data.worldgen.placement;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.Vec3i;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    // HEIGHTMAP (motion blocking), HEIGHTMAP_WORLD_SURFACE, HEIGHTMAP_OCEAN_FLOOR
    public static final PlacementModifier f_195352_ = HeightmapPlacement.onHeightmap(Heightmap.Types.MOTION_BLOCKING);
    public static final PlacementModifier f_195354_ = HeightmapPlacement.onHeightmap(Heightmap.Types.WORLD_SURFACE);
    public static final PlacementModifier f_195355_ = HeightmapPlacement.onHeightmap(Heightmap.Types.OCEAN_FLOOR);

    // countExtra(base, chance, extra): base, or base + extra at the chance
    public static PlacementModifier m_195364_(int base, float chance, int extra) {
        // Minecraft throws unless 1/chance is a whole number (0.1 works, 0.3 does not); this stub
        // accepts any chance.
        return new CountPlacement(base, chance, extra);
    }

    // filteredByBlockSurvival(Block): passes where the block's default state could survive
    public static PlacementModifier m_206493_(Block block) {
        return BlockPredicateFilter.forPredicate(BlockPredicate.wouldSurvive(block.m_49966_(), Vec3i.f_123288_));
    }

    // onlyWhenEmpty(feature, config): placed only into air
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> m_206495_(F feature, FC config) {
        return m_206498_(feature, config, BlockPredicate.onlyInAir());
    }

    // filtered(feature, config, predicate): placed only where the predicate holds
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> m_206498_(F feature, FC config, BlockPredicate predicate) {
        Holder<ConfiguredFeature<?, ?>> configured = Holder.m_205709_(new ConfiguredFeature<>(feature, config));
        return Holder.m_205709_(new PlacedFeature(configured, List.of(BlockPredicateFilter.forPredicate(predicate))));
    }
}
