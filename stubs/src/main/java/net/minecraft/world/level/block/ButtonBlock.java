// Stand-in for Minecraft's ButtonBlock (not the real class): a button on a face, with a POWERED state.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * Only the states exist here: unlike Minecraft, using it never powers it, it emits no redstone
 * signal, and sensitive is ignored.
 */
public abstract class ButtonBlock extends HorizontalDirectionalBlock {
    public static final EnumProperty<AttachFace> f_53179_ = BlockStateProperties.f_61376_;
    public static final BooleanProperty f_51045_ = BlockStateProperties.f_61448_;

    protected ButtonBlock(boolean sensitive, BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH).m_61124_(f_51045_, false)
                .m_61124_(f_53179_, AttachFace.WALL));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, f_51045_, f_53179_);
    }
}
