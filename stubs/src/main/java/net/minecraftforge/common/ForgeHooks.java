// Stand-in for Forge's ForgeHooks (not the real class): the crop growth hooks, with no listeners to veto or force growth.
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class ForgeHooks {
    /** Whether the crop grows now: nothing overrides the block's own roll, so its default stands. */
    public static boolean onCropsGrowPre(LevelAccessor level, BlockPos pos, BlockState state, boolean def) {
        return def;
    }

    /**
     * This posts nothing, while Forge fires the crop grow Post event.
     */
    public static void onCropsGrowPost(LevelAccessor level, BlockPos pos, BlockState state) {
    }
}
