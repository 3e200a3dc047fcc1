package blue.thejester.suchadelight.common.blocks;

import blue.thejester.suchadelight.common.registry.SADBlocks;
import blue.thejester.suchadelight.common.registry.SADItems;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Upper half of an eggplant plant: it grows as the corn top does, stays only on the eggplant
 * bottom, and a ripe top gives eggplants.
 */
public class EggplantTopBlock extends CornTopBlock {

    public EggplantTopBlock(Properties properties) {
        super(properties);
    }

    /**
     * Drops eggplant seeds, not the corn top's seed.
     */
    protected ItemLike m_6404_() {
        return SADItems.EGGPLANT_SEEDS.get();
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader worldIn, BlockPos pos) {
        // The top survives only directly above an eggplant bottom. A corn bottom or any other
        // block below fails this check.
        return worldIn.m_8055_(pos.m_7495_()).m_60713_(SADBlocks.EGGPLANT_CROP_BOTTOM.get());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos position, Player player, InteractionHand hand, BlockHitResult hitRes) {
        // An unripe top behaves on use just as the corn top does.
        if (!this.m_52307_(state)) {
            return super.m_6227_(state, level, position, player, hand, hitRes);
        }
        // Picking a ripe top drops 1 or 2 eggplants and sends it back to age 0.
        m_49840_(level, position, new ItemStack(SADItems.EGGPLANT.get(), 1 + level.f_46441_.m_188503_(2)));
        // Pitch varies from 0.8 to 1.2.
        level.m_5594_(null, position, SoundEvents.f_11838_, SoundSource.BLOCKS, 1.0F, 0.8F + level.f_46441_.m_188501_() * 0.4F);
        // Flag 2 is passed when the top is reset to age 0.
        level.m_7731_(position, state.m_61124_(AGE, 0), 2);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
