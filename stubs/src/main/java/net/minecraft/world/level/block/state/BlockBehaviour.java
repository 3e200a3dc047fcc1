// Stand-in for Minecraft's BlockBehaviour (not the real class): a block's settings and the overridable behaviour the game calls through BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties f_60439_;
    protected final Material f_60442_;
    protected final boolean f_60443_;
    protected final boolean f_60445_;

    public BlockBehaviour(Properties properties) {
        this.f_60439_ = properties;
        this.f_60442_ = properties.material;
        this.f_60443_ = properties.hasCollision;
        this.f_60445_ = properties.isRandomlyTicking;
    }

    // updateShape: the state this block takes after the neighbour on `direction` changed
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
                              BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    // neighborChanged
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
    }

    // onPlace
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
    }

    // onRemove: a block entity goes with its block
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.m_155947_() && !state.m_60713_(newState.m_60734_())) {
            level.m_46747_(pos);
        }
    }

    // use
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
                                     BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    // getRenderShape
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    // getFluidState
    public FluidState m_5888_(BlockState state) {
        return Fluids.f_76191_.m_76145_();
    }

    // hasAnalogOutputSignal
    public boolean m_7278_(BlockState state) {
        return false;
    }

    // getAnalogOutputSignal
    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        return 0;
    }

    // canBeReplaced: replaceable material, unless the item placed is this very block
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        return f_60442_.m_76336_() && (context.m_43722_().m_41619_()
                || context.m_43722_().m_41720_() != state.m_60734_().m_5456_());
    }

    // canSurvive
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    // getShape
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    // getCollisionShape
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_60443_ ? state.m_60651_(level, pos, context) : Shapes.m_83040_();
    }

    // randomTick: like vanilla, a plain tick
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        this.m_213897_(state, level, pos, random);
    }

    // tick
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    // entityInside
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    /** How far a block of this kind is offset inside its space (none unless its properties say so). */
    public enum OffsetType {
        NONE,
        XZ,
        XYZ
    }

    /** A block's settings: material, strength, sound, collision, random ticks, offset. */
    public static class Properties {
        Material material;
        float destroyTime;
        float explosionResistance;
        boolean hasCollision = true;
        boolean isRandomlyTicking;
        SoundType soundType = SoundType.f_56742_;
        OffsetType offsetType = OffsetType.NONE;
        boolean isAir;

        private Properties(Material material) {
            this.material = material;
        }

        // of
        public static Properties m_60939_(Material material) {
            return new Properties(material);
        }

        // copy: the settings of an existing block
        public static Properties m_60926_(BlockBehaviour block) {
            Properties from = block.f_60439_;
            Properties p = new Properties(from.material);
            p.destroyTime = from.destroyTime;
            p.explosionResistance = from.explosionResistance;
            p.hasCollision = from.hasCollision;
            p.isRandomlyTicking = from.isRandomlyTicking;
            p.soundType = from.soundType;
            p.offsetType = from.offsetType;
            p.isAir = from.isAir;
            return p;
        }

        // strength(destroyTime, explosionResistance)
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        // strength
        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        // instabreak
        public Properties m_60966_() {
            return m_60913_(0.0F, 0.0F);
        }

        // sound
        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        // offsetType
        public Properties m_222979_(OffsetType offsetType) {
            this.offsetType = offsetType;
            return this;
        }

        // noCollission
        public Properties m_60910_() {
            // Minecraft's noCollission also turns off occlusion; these properties have no such
            // setting.
            this.hasCollision = false;
            return this;
        }

        // randomTicks
        public Properties m_60977_() {
            this.isRandomlyTicking = true;
            return this;
        }

        // air: the block counts as empty space (stand-in setup for the air block)
        public Properties air() {
            this.isAir = true;
            return this;
        }
    }
}
