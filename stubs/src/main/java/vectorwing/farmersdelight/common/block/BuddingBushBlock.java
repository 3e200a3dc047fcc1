// Stand-in for Farmer's Delight's BuddingBushBlock (not the real class): a bush that ages with random ticks and bone meal, and may grow past its maximum age.
package vectorwing.farmersdelight.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.common.ForgeHooks;

public class BuddingBushBlock extends BushBlock implements BonemealableBlock {
    public static final int MAX_AGE = 4;
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, MAX_AGE);

    public BuddingBushBlock(Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(getAgeProperty(), 0));
    }

    public IntegerProperty getAgeProperty() {
        return AGE;
    }

    public int getMaxAge() {
        return MAX_AGE;
    }

    public int getAge(BlockState state) {
        return state.m_61143_(getAgeProperty());
    }

    public boolean isMaxAge(BlockState state) {
        return getAge(state) >= getMaxAge();
    }

    public BlockState getStateForAge(int age) {
        return m_49966_().m_61124_(getAgeProperty(), age);
    }

    /** Whether a grown bush turns into something else (growPastMaxAge) instead of stopping. */
    public boolean canGrowPastMaxAge() {
        return false;
    }

    /** What a grown bush turns into; nothing by default. */
    public void growPastMaxAge(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(getAgeProperty());
    }

    // mayPlaceOn: farmland, as the crop it grows into needs
    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_60713_(Blocks.f_50093_);
    }

    // isRandomlyTicking: while growing, or always when it can grow past its maximum age
    @Override
    public boolean m_6724_(BlockState state) {
        return !isMaxAge(state) || canGrowPastMaxAge();
    }

    // randomTick: with light 9 or more, one age (or growing past the maximum) at 1 in (25 / growth speed) + 1
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!level.isAreaLoaded(pos, 1) || level.m_45524_(pos, 0) < 9) {
            return;
        }
        boolean grown = isMaxAge(state);
        if (grown && !canGrowPastMaxAge()) {
            return;
        }
        float speed = getGrowthSpeed(this, level, pos);
        if (ForgeHooks.onCropsGrowPre(level, pos, state, random.m_188503_((int) (25.0F / speed) + 1) == 0)) {
            if (grown) {
                growPastMaxAge(state, level, pos, random);
            } else {
                level.m_7731_(pos, state.m_61124_(getAgeProperty(), getAge(state) + 1), 2);
            }
            ForgeHooks.onCropsGrowPost(level, pos, state);
        }
    }

    /** 1, plus 3 for a fertile block right below and 0.75 for each fertile block diagonally around it. */
    protected static float getGrowthSpeed(Block block, BlockGetter level, BlockPos pos) {
        float speed = 1.0F;
        BlockPos below = pos.m_7495_();
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                BlockPos soil = below.m_142082_(dx, 0, dz);
                if (level.m_8055_(soil).isFertile(level, soil)) {
                    speed += (dx == 0 && dz == 0) ? 3.0F : 0.75F;
                }
            }
        }
        return speed;
    }

    /** Ages added by one use of bone meal: 1 to 3. */
    protected int getBonemealAgeIncrease(Level level) {
        return 1 + level.f_46441_.m_188503_(3);
    }

    // isValidBonemealTarget
    @Override
    public boolean m_7370_(BlockGetter level, BlockPos pos, BlockState state, boolean isClient) {
        return !isMaxAge(state) || canGrowPastMaxAge();
    }

    // isBonemealSuccess
    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    // performBonemeal: adds ages; past the maximum it grows past it when it can
    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        int age = getAge(state) + getBonemealAgeIncrease(level);
        if (age > getMaxAge() && canGrowPastMaxAge()) {
            growPastMaxAge(state, level, pos, random);
        } else {
            level.m_7731_(pos, state.m_61124_(getAgeProperty(), Math.min(age, getMaxAge())), 2);
        }
    }
}
