// Stand-in for Minecraft's CropBlock (not the real class): a farmland crop that ages by random ticks and bone meal.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ForgeHooks;

/**
 * Growth odds, bone meal and survival follow Minecraft's crop; unlike it, there is no
 * entityInside, so a ravager walking through never breaks it even when mob griefing is allowed.
 */
public class CropBlock extends BushBlock implements BonemealableBlock {
    public static final int f_153081_ = 7;
    public static final IntegerProperty f_52244_ = BlockStateProperties.f_61409_;
    private static final VoxelShape[] SHAPE_BY_AGE = new VoxelShape[8];

    static {
        for (int i = 0; i < 8; i++) {
            SHAPE_BY_AGE[i] = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 2.0D * (i + 1), 16.0D);
        }
    }

    public CropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(this.m_7959_(), 0));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Ages above 7 from a subclass's own age property take the full-height shape here, whereas
        // Minecraft indexes the array without clamping.
        return SHAPE_BY_AGE[Math.min(7, state.m_61143_(this.m_7959_()))];
    }

    // mayPlaceOn: farmland
    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_60713_(Blocks.f_50093_);
    }

    // getAgeProperty
    public IntegerProperty m_7959_() {
        return f_52244_;
    }

    // getMaxAge
    public int m_7419_() {
        return f_153081_;
    }

    // getAge
    protected int m_52305_(BlockState state) {
        return state.m_61143_(this.m_7959_());
    }

    // getStateForAge
    public BlockState m_52289_(int age) {
        return this.m_49966_().m_61124_(this.m_7959_(), age);
    }

    // isMaxAge
    public boolean m_52307_(BlockState state) {
        return state.m_61143_(this.m_7959_()) >= this.m_7419_();
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return !this.m_52307_(state);
    }

    // randomTick: with light 9 or more, grows one age with odds from the growth speed
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!level.isAreaLoaded(pos, 1)) {
            return;
        }
        if (level.m_45524_(pos, 0) >= 9) {
            int age = this.m_52305_(state);
            if (age < this.m_7419_()) {
                float speed = m_52272_(this, level, pos);
                if (ForgeHooks.onCropsGrowPre(level, pos, state, random.m_188503_((int) (25.0F / speed) + 1) == 0)) {
                    level.m_7731_(pos, this.m_52289_(age + 1), 2);
                    ForgeHooks.onCropsGrowPost(level, pos, state);
                }
            }
        }
    }

    // growCrops: bone meal's growth, capped at the maximum age
    public void m_52263_(Level level, BlockPos pos, BlockState state) {
        int age = Math.min(this.m_52305_(state) + this.m_7125_(level), this.m_7419_());
        level.m_7731_(pos, this.m_52289_(age), 2);
    }

    // getBonemealAgeIncrease: 2 to 5
    protected int m_7125_(Level level) {
        return level.f_46441_.m_216332_(2, 5);
    }

    // getGrowthSpeed: 1 plus the soil below and around (3 for fertile, 1 for other soil, a quarter on the sides),
    // halved when the same crop grows in rows on both axes or on a diagonal
    protected static float m_52272_(Block block, BlockGetter level, BlockPos pos) {
        float speed = 1.0F;
        BlockPos below = pos.m_7495_();
        for (int i = -1; i <= 1; ++i) {
            for (int j = -1; j <= 1; ++j) {
                float f = 0.0F;
                BlockPos soilPos = below.m_142082_(i, 0, j);
                BlockState soil = level.m_8055_(soilPos);
                if (soil.canSustainPlant(level, soilPos, net.minecraft.core.Direction.UP, block)) {
                    f = 1.0F;
                    if (soil.isFertile(level, soilPos)) {
                        f = 3.0F;
                    }
                }
                if (i != 0 || j != 0) {
                    f /= 4.0F;
                }
                speed += f;
            }
        }
        BlockPos north = pos.m_122012_();
        BlockPos south = pos.m_122019_();
        BlockPos west = pos.m_122024_();
        BlockPos east = pos.m_122029_();
        boolean alongX = level.m_8055_(west).m_60713_(block) || level.m_8055_(east).m_60713_(block);
        boolean alongZ = level.m_8055_(north).m_60713_(block) || level.m_8055_(south).m_60713_(block);
        if (alongX && alongZ) {
            speed /= 2.0F;
        } else {
            boolean diagonal = level.m_8055_(west.m_122012_()).m_60713_(block)
                    || level.m_8055_(east.m_122012_()).m_60713_(block)
                    || level.m_8055_(east.m_122019_()).m_60713_(block)
                    || level.m_8055_(west.m_122019_()).m_60713_(block);
            if (diagonal) {
                speed /= 2.0F;
            }
        }
        return speed;
    }

    // canSurvive: light 8 or more (or open sky) and the soil below
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return (level.m_45524_(pos, 0) >= 8 || level.m_45527_(pos)) && super.m_7898_(state, level, pos);
    }

    // getBaseSeedId: the item that plants this crop
    protected ItemLike m_6404_() {
        // Minecraft returns wheat seeds here; the stub returns this block's own item through
        // m_5456_, which the clone stack below then gives too.
        return this.m_5456_();
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return new ItemStack(this.m_6404_());
    }

    @Override
    public boolean m_7370_(BlockGetter level, BlockPos pos, BlockState state, boolean isClient) {
        return !this.m_52307_(state);
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        this.m_52263_(level, pos, state);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52244_);
    }
}
