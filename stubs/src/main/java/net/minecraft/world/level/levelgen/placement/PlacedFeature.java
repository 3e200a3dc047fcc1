// Stand-in for Minecraft's PlacedFeature (not the real class): a configured feature with the placement modifiers that pick where it goes.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    // place(level, generator, random, origin)
    public boolean m_226357_(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        return m_191782_(new PlacementContext(level, generator), random, origin);
    }

    // placeWithContext: each modifier maps each position in turn; the feature is placed at every position that comes out.
    public boolean m_191782_(PlacementContext context, RandomSource random, BlockPos origin) {
        Stream<BlockPos> positions = Stream.of(origin);
        for (PlacementModifier modifier : placement) {
            positions = positions.flatMap(pos -> modifier.getPositions(context, random, pos));
        }
        ConfiguredFeature<?, ?> configured = feature.m_203334_();
        boolean[] placed = {false};
        positions.forEach(pos -> {
            if (configured.m_224953_(context.getLevel(), context.generator(), random, pos)) {
                placed[0] = true;
            }
        });
        return placed[0];
    }
}
