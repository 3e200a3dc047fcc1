// Stand-in for Minecraft's BlockPredicate (not the real class): a test of the block at an offset from a position.
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiPredicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

/**
 * These predicates are plain lambdas with no codec or type, unlike the real serializable ones.
 */
public interface BlockPredicate extends BiPredicate<WorldGenLevel, BlockPos> {
    // allOf
    static BlockPredicate m_190417_(BlockPredicate... predicates) {
        return (level, pos) -> Arrays.stream(predicates).allMatch(p -> p.test(level, pos));
    }

    // anyOf
    static BlockPredicate m_190430_(BlockPredicate... predicates) {
        return (level, pos) -> Arrays.stream(predicates).anyMatch(p -> p.test(level, pos));
    }

    // matchesBlocks
    static BlockPredicate m_224774_(Vec3i offset, Block... blocks) {
        List<Block> list = List.of(blocks);
        return (level, pos) -> list.contains(level.m_8055_(pos.m_121955_(offset)).m_60734_());
    }

    // matchesTag
    static BlockPredicate m_224768_(Vec3i offset, TagKey<Block> tag) {
        return (level, pos) -> level.m_8055_(pos.m_121955_(offset)).m_204336_(tag);
    }

    // matchesFluids
    static BlockPredicate m_224777_(Vec3i offset, Fluid... fluids) {
        List<Fluid> list = List.of(fluids);
        return (level, pos) -> list.contains(level.m_6425_(pos.m_121955_(offset)).m_76152_());
    }

    static BlockPredicate onlyInAir() {
        // This accepts any air state, whereas the real one matches only the plain air block.
        return (level, pos) -> level.m_8055_(pos).m_60795_();
    }

    static BlockPredicate wouldSurvive(BlockState state, Vec3i offset) {
        return (level, pos) -> state.m_60710_(level, pos.m_121955_(offset));
    }
}
