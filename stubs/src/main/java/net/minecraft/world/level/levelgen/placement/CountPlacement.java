// Stand-in for Minecraft's CountPlacement (not the real class): repeats the position a count of times (base, plus extra at a chance).
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.IntStream;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class CountPlacement extends PlacementModifier {
    private final int base;
    private final float extraChance;
    private final int extra;

    public CountPlacement(int base, float extraChance, int extra) {
        this.base = base;
        this.extraChance = extraChance;
        this.extra = extra;
    }

    // of(int)
    public static CountPlacement m_191628_(int count) {
        return new CountPlacement(count, 0.0F, 0);
    }

    @Override
    public Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos) {
        int count = base + (extraChance > 0.0F && random.m_188501_() < extraChance ? extra : 0);
        return IntStream.range(0, count).mapToObj(i -> pos);
    }
}
