// Stand-in for Minecraft's Shapes (not the real class): makes and combines VoxelShapes (block units).
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.phys.AABB;

public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(List.of());
    private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));

    private Shapes() {
    }

    // empty
    public static VoxelShape m_83040_() {
        return EMPTY;
    }

    // block
    public static VoxelShape m_83144_() {
        return BLOCK;
    }

    // box(minX, minY, minZ, maxX, maxY, maxZ) in block units
    public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2)));
    }

    // join(a, b, op): OR keeps both shapes' boxes as they are; other ops cut the space into cells.
    public static VoxelShape m_83148_(VoxelShape a, VoxelShape b, BooleanOp op) {
        if (op == BooleanOp.f_82695_) {
            List<AABB> boxes = new ArrayList<>(a.m_83299_());
            boxes.addAll(b.m_83299_());
            return new VoxelShape(boxes);
        }
        return new VoxelShape(VoxelShape.cells(a, b, op));
    }

}
