package blue.thejester.suchadelight.common.blocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

/**
 * Base class for berry bushes that are harvested by right-click. Subclasses set the age range
 * through Age3 or Age5, and BushProperties holds every tunable number.
 */
public abstract class CustomBushCropBlock extends BushBlock implements BonemealableBlock
{
    /** tread 0.003F as the threshold for not taking damage from a block due to a change in the entities motion after the end of last tick
     */
    private final float HURT_SPEED_THRESHOLD = 0.003F;
    private final RegistryObject<Item> berry;
    private final BushProperties bushProperties;
    /**
     * Shapes are in pixels out of 16. A sapling is 10x8x10 and a growing bush fills almost the
     * whole block; at max age the parent's shape is used.
     */
    private static final VoxelShape SAPLING_SHAPE = Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 8.0D, 13.0D);
    private static final VoxelShape MID_GROWTH_SHAPE = Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 16.0D, 15.0D);

    public CustomBushCropBlock(Properties properties, RegistryObject<Item> berry, BushProperties bushProperties) {
        super(properties);
        this.berry = berry;
        this.bushProperties = bushProperties;
    }

    public CustomBushCropBlock(Properties properties, RegistryObject<Item> berry) {
        this(properties, berry, BushProperties.builder().make());
    }

    public ItemStack m_7397_(BlockGetter blockGetter, BlockPos blockPos, BlockState state) {
        return new ItemStack(this.berry.get());
    }

    /**
     * Get the age property for this blocks blockstate.
     * See {@link CustomBushCropBlock.Age3} and {@link CustomBushCropBlock.Age5} for implementations.
     * @see CustomBushCropBlock.Age3
     * @see CustomBushCropBlock.Age5
     * @return the age property for this blocks blockstate.
     */
    public abstract IntegerProperty getAgeProperty();

    /**
     * For {@link net.minecraft.world.level.block.state.properties.BlockStateProperties#AGE_3} this should return 3.
     * <br>
     * For {@link net.minecraft.world.level.block.state.properties.BlockStateProperties#AGE_5} this should return 5.
     *
     * @return The max age for this bush
     */
    public abstract int getMaxAge();

    /**
     * Set the age of a block and return the blockstate given
     *
     * @param blockState The blockstate to modify
     * @param newAge  The new age to set the blockstate to
     * @return The modified blockstate with a new age
     */
    public BlockState setAge(final BlockState blockState, final int newAge)
    {
        return blockState.m_61124_(this.getAgeProperty(), newAge);
    }

    /**
     * Is this blockstate at its maximum age
     * @param blockState The blockstate to be checked
     * @return If the age of the blockstate is at least the set max age
     */
    public boolean isMaxAge(final BlockState blockState)
    {
        return getAge(blockState) >= this.getMaxAge();
    }

    /**
     * Get the integer age of a blockstate using the {@link #getAgeProperty()} as its key
     * @param blockState the blockstate to grab the age property
     * @return the integer value of the age key
     */
    public int getAge(final BlockState blockState)
    {
        return blockState.m_61143_(this.getAgeProperty());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        // An age of 0 gives the smallest outline, ages 1 to max-1 give the middle one, and max age
        // falls back to the parent.
        if (this.getAge(state) == 0)
        {
            return SAPLING_SHAPE;
        }
        else
        {
            return this.getAge(state) < this.getMaxAge() ? MID_GROWTH_SHAPE : super.m_5940_(state, worldIn, pos, context);
        }
    }

    /**
     * Only ticks randomly while the bush is still growing.
     * @param state The blockstate to be checked
     * @return If the bush receives random ticks
     */
    @Override
    public boolean m_6724_(BlockState state) {
        return !isMaxAge(state);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel world, BlockPos pos, RandomSource rand) {
        int age = this.getAge(state);
        // Light is read at the block above. growChance N gives a 1 in N chance per tick, so N must
        // be at least 1 or nextInt throws. The Forge hook can force or veto growth.
        if (!this.isMaxAge(state) && world.m_45524_(pos.m_7494_(), 0) >= this.getLightMinimum() && ForgeHooks.onCropsGrowPre(world, pos, state, rand.m_188503_(this.getGrowChance()) == 0)) {
            BlockState blockstate = this.setAge(state, age + 1);
            world.m_7731_(pos, blockstate, 2);
            ForgeHooks.onCropsGrowPost(world, pos, state);
        }
    }

    @Override
    public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
        // A null damage source turns the bush harmless and also skips the slow-down below.
        if (getDamageSource() == null) return;
        // Foxes pass through freely; every other living entity is slowed to 80% horizontally and
        // 75% vertically.
        if (entity instanceof LivingEntity && entity.m_6095_() != EntityType.f_20452_) {
            entity.m_7601_(state, new Vec3(0.8F, 0.75D, 0.8F));
            // Damage only applies on the server to bushes past age 0, and only when the entity
            // moved horizontally since its last tick. Each axis is compared with the threshold, so
            // the tiny drift from the slow-down does not hurt.
            if (!world.f_46443_ && this.getAge(state) > 0 && (entity.f_19790_ != entity.m_20185_() || entity.f_19792_ != entity.m_20189_())) {
                double dx = Math.abs(entity.m_20185_() - entity.f_19790_);
                double dz = Math.abs(entity.m_20189_() - entity.f_19792_);
                if (dx >= this.HURT_SPEED_THRESHOLD || dz >= this.HURT_SPEED_THRESHOLD) {
                    entity.m_6469_(this.getDamageSource(), 1.0F);
                }
            }

        }
    }

    /**
     * The bush may only be placed on blocks matching one of its soil tags.
     * @param state The blockstate we are attempting to place this on top of
     * @param getter the world in question
     * @param position The position of the potential block
     * @return if the block can be placed on top of this block
     */
    @Override
    protected boolean m_6266_(BlockState state, BlockGetter getter, BlockPos position) {
        return matchesSoilTag(state);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos blockpos = pos.m_7495_();
        // If the state is this block, the check defers to the soil's Forge canSustainPlant.
        // Otherwise it falls back to the soil-tag test.
        if (state.m_60734_() == this) //Forge: This function is called during world gen and placement, before this block is set, so if we are not 'here' then assume it's the pre-check.
            return level.m_8055_(blockpos).canSustainPlant(level, blockpos, Direction.UP, this);
        return this.m_6266_(level.m_8055_(blockpos), level, blockpos);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        int bushAge = this.getAge(state);
        boolean isMaxAge = this.isMaxAge(state);
        // Harvest needs at least matureAge. Bone meal in hand on a bush that is not full lets bone
        // meal run instead; below matureAge the click goes to the parent.
        boolean isSafeForHarvest = bushAge >= getAgeStartHarvest();

        if (isMaxAge || !player.m_21120_(handIn).m_150930_(Items.f_42499_)) {
            if (isSafeForHarvest) {
                // Yield is base + 0..randomExtra + fullBonus at max age. With defaults that is 1 +
                // (0..1) + 1, so 2 or 3 at full growth and 1 or 2 earlier.
                int amount = this.getResourcesBaseline() + worldIn.f_46441_.m_188503_(1 + this.getPotentialExtraResources()) + (isMaxAge ? this.getFullGrownBonusResources() : 0);
                m_49840_(worldIn, pos, new ItemStack(this.berry.get(), amount));
                worldIn.m_5594_(player, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 0.8F + worldIn.f_46441_.m_188501_() * 0.4F);
                // resetAge should lie inside the property's range, or setValue throws.
                BlockState blockstate = this.setAge(state, this.getAgeResetAfterHarvest());
                worldIn.m_7731_(pos, blockstate, 2);
                // Returns SUCCESS on the client and CONSUME on the server.
                return InteractionResult.m_19078_(worldIn.f_46443_);

            }
            else {
                return super.m_6227_(state, worldIn, pos, player, handIn, hit);
            }
        }

        return InteractionResult.PASS;
    }

    /**
     * this just needs the {@link #getAgeProperty()} which is overridden for each age implementation in {@link CustomBushCropBlock.Age3} & {@link CustomBushCropBlock.Age5}
     *
     * @param builder The blockstate state definition builder.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(getAgeProperty());
    }

    /**
     * Returns whether or not this growable crop can be bone-mealed, which is the case until it reaches its max age.
     *
     * @param pLevel The level in question
     * @param pPos The positon of the block
     * @param pState The blockstate of the block
     * @param pIsClient whether this is called on the client
     * @return If the growable crop can be bone-mealed
     */
    @Override
    public boolean m_7370_(BlockGetter pLevel, BlockPos pPos, BlockState pState, boolean pIsClient) {
        return !this.isMaxAge(pState);
    }

    @Override
    public boolean m_214167_(Level level, RandomSource randomSource, BlockPos pos, BlockState blockState) {
        // Every bone meal use succeeds; performBonemeal then adds one stage.
        return true;
    }

    /**
     * Called when bonemeal is applied to the crop
     * @param world the world in question
     * @param rand a randomSource
     * @param pos the position of the block
     * @param blockState the blockstate of the age implementation
     */
    @Override
    public void m_214148_(ServerLevel world, RandomSource rand, BlockPos pos, BlockState blockState) {
        // One stage per bone meal, capped at max age so the property value stays valid.
        int age = Math.min(this.getMaxAge(), blockState.m_61143_(this.getAgeProperty()) + 1);
        world.m_7731_(pos, blockState.m_61124_(getAgeProperty(), age), 2);
    }

    public DamageSource getDamageSource() {
        return bushProperties.damageSource;
    }

    public int getLightMinimum() {
        return bushProperties.lightMinimum;
    }
    public int getGrowChance() {
        return bushProperties.growChance;
    }

    public int getAgeStartHarvest() {
        return bushProperties.matureAge;
    }

    public int getResourcesBaseline() {
        return bushProperties.baseResource;
    }

    public int getPotentialExtraResources() {
        return bushProperties.randomExtra;
    }

    public int getFullGrownBonusResources() {
        return bushProperties.fullBonus;
    }

    public int getAgeResetAfterHarvest() {
        return bushProperties.resetAge;
    }

    public List<TagKey<Block>> getSoilTags() {
        return bushProperties.soil;
    }

    public boolean matchesSoilTag(BlockState blockState) {
        // An empty soil list matches nothing, so the bush could not be placed by the tag check.
        return getSoilTags().stream().anyMatch(blockState::m_204336_);
    }

    public static class Age3 extends CustomBushCropBlock {
        private static final int MAX_AGE = 3;
        /**
         * Uses the shared vanilla 0..3 property, so MAX_AGE must stay 3 to match.
         */
        public static final IntegerProperty AGE = BlockStateProperties.f_61407_;

        public Age3(Properties properties, RegistryObject<Item> berry, BushProperties bushProperties) {
            super(properties, berry, bushProperties);
        }

        public Age3(Properties properties, RegistryObject<Item> berry) {
            super(properties, berry);
        }

        /**
         * @return A static age property for any class that extends this
         */
        @Override
        public IntegerProperty getAgeProperty() {
            return CustomBushCropBlock.Age3.AGE;
        }

        @Override
        public int getMaxAge() {
            return MAX_AGE;
        }
    }

    public static class Age5 extends CustomBushCropBlock {
        private static final int MAX_AGE = 5;
        /**
         * Uses the shared vanilla 0..5 property, so MAX_AGE must stay 5 to match.
         */
        public static final IntegerProperty AGE = BlockStateProperties.f_61408_;

        public Age5(Properties properties, RegistryObject<Item> berry, BushProperties bushProperties) {
            super(properties, berry, bushProperties);
        }

        public Age5(Properties properties, RegistryObject<Item> berry) {
            super(properties, berry);
        }

        /**
         * @return A static age property for any class that extends this
         */
        @Override
        public IntegerProperty getAgeProperty() {
            return CustomBushCropBlock.Age5.AGE;
        }

        @Override
        public int getMaxAge() {
            return MAX_AGE;
        }
    }

    /**
     * Immutable settings fixed at construction and read through the getters above.
     */
    public static class BushProperties {
        private final int growChance;
        private final int lightMinimum;
        private final DamageSource damageSource;
        private final int matureAge;
        private final int baseResource;
        private final int randomExtra;
        private final int fullBonus;
        private final int resetAge;
        private final List<TagKey<Block>> soil;

        private BushProperties(final int growChance, final int lightMinimum, final DamageSource damageSource, final int matureAge, final int baseResource, final int randomExtra, final int fullBonus, final int resetAge, final List<TagKey<Block>> soil) {
            this.growChance = growChance;
            this.lightMinimum = lightMinimum;
            this.damageSource = damageSource;
            this.matureAge = matureAge;
            this.baseResource = baseResource;
            this.randomExtra = randomExtra;
            this.fullBonus = fullBonus;
            this.resetAge = resetAge;
            this.soil = soil;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            /**
             * Defaults: a 1 in 5 grow chance, a minimum light of 9, harvest from age 2, a yield of
             * 1 + 0..1 + 1 at full growth, and a reset to age 1.
             */
            private int growChance = 5;
            private int lightMinimum = 9;
            private DamageSource damageSource = DamageSource.f_19325_;
            private int matureAge = 2;
            private int baseResource = 1;
            private int randomExtra = 1;
            private int fullBonus = 1;
            private int resetAge = 1;
            private List<TagKey<Block>> soils = List.of(BlockTags.f_144274_);

            private Builder() {
            }

            public BushProperties.Builder setDamageSource(@Nullable DamageSource nullableDamageSource)
            {
                // Null is allowed and removes all contact effects.
                this.damageSource = nullableDamageSource;
                return this;
            }

            public BushProperties.Builder setMinLight(final int lightLevel)
            {
                this.lightMinimum = lightLevel;
                return this;
            }

            public BushProperties.Builder setGrowChance(final int chance)
            {
                this.growChance = chance;
                return this;
            }

            public BushProperties.Builder setMatureAge(final int matureAge)
            {
                this.matureAge = matureAge;
                return this;
            }

            public BushProperties.Builder setBaseResource(final int baseResources)
            {
                this.baseResource = baseResources;
                return this;
            }

            public BushProperties.Builder setRandomExtra(final int randomExtra)
            {
                this.randomExtra = randomExtra;
                return this;
            }

            public BushProperties.Builder setFullBonus(final int fullBonus)
            {
                this.fullBonus = fullBonus;
                return this;
            }

            public BushProperties.Builder setResetAge(final int resetAge)
            {
                this.resetAge = resetAge;
                return this;
            }

            /**
             * Replaces every earlier soil tag rather than adding one.
             */
            public BushProperties.Builder setSoilTag(final TagKey<Block> soil)
            {
                return this.setSoilTags(List.of(soil));
            }

            public BushProperties.Builder setSoilTags(final List<TagKey<Block>> soil)
            {
                // The list is stored as given, not copied.
                this.soils = soil;
                return this;
            }

            public BushProperties make()
            {
                return new BushProperties(growChance, lightMinimum, damageSource, matureAge, baseResource, randomExtra, fullBonus, resetAge, this.soils);
            }
        }
    }

}
