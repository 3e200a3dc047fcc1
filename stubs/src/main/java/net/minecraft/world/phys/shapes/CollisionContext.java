// Stand-in for Minecraft's CollisionContext (not the real class): who a shape is asked for (shapes here do not depend on it).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    CollisionContext EMPTY = new CollisionContext() {
    };

    // empty
    static CollisionContext m_82749_() {
        return EMPTY;
    }
}
