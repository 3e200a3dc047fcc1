// Stand-in for Minecraft's HeightRangePlacement (not the real class): sets the position's y from a height provider.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;
import net.minecraft.world.level.levelgen.heightproviders.UniformHeight;

public class HeightRangePlacement extends PlacementModifier {
    private final HeightProvider height;

    private HeightRangePlacement(HeightProvider height) {
        this.height = height;
    }

    // of(HeightProvider)
    public static HeightRangePlacement m_191683_(HeightProvider height) {
        return new HeightRangePlacement(height);
    }

    // uniform(VerticalAnchor, VerticalAnchor)
    public static HeightRangePlacement m_191680_(VerticalAnchor min, VerticalAnchor max) {
        return new HeightRangePlacement(new UniformHeight(min, max));
    }

    @Override
    public Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos) {
        return Stream.of(new BlockPos(pos.m_123341_(), height.sample(random), pos.m_123343_()));
    }
}
