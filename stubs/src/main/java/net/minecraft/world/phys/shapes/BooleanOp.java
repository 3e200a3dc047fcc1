// Stand-in for Minecraft's BooleanOp (not the real class): how two shapes are combined.
package net.minecraft.world.phys.shapes;

public interface BooleanOp {
    /**
     * Only three of the game's ops.
     */
    BooleanOp f_82685_ = (a, b) -> a && !b; // ONLY_FIRST
    BooleanOp f_82689_ = (a, b) -> a && b;  // AND
    BooleanOp f_82695_ = (a, b) -> a || b;  // OR

    boolean m_82701_(boolean first, boolean second);
}
