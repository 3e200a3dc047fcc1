// Stand-in for Minecraft's VegetationPlacements (not the real class): the tree placement list.
package net.minecraft.data.worldgen.placement;

import java.util.List;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class VegetationPlacements {
    // treePlacement(count): the count, spread in the chunk, onto the ocean floor heightmap, biome filter
    public static List<PlacementModifier> m_195479_(PlacementModifier count) {
        // Unlike Minecraft, this list has no surface water depth filter keeping trees out of
        // water.
        return List.of(count, InSquarePlacement.m_191715_(), PlacementUtils.f_195355_, BiomeFilter.m_191561_());
    }
}
