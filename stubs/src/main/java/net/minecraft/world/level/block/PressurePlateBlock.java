// Stand-in for Minecraft's PressurePlateBlock (not the real class): a plate with a POWERED state and what it senses.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class PressurePlateBlock extends Block {
    public static final BooleanProperty f_55249_ = BlockStateProperties.f_61448_;
    private final Sensitivity sensitivity;

    public PressurePlateBlock(Sensitivity sensitivity, BlockBehaviour.Properties properties) {
        super(properties);
        // The sensitivity is stored but never read. This stub senses no entities and gives no
        // signal.
        this.sensitivity = sensitivity;
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_55249_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_55249_);
    }

    /** Which entities press the plate. */
    public enum Sensitivity {
        EVERYTHING,
        MOBS
    }
}
