// Stand-in for Minecraft's VoxelShape (not the real class): a list of boxes in block units; equal when they fill the same space.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.function.ToDoubleFunction;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        List<AABB> kept = new ArrayList<>();
        for (AABB b : boxes) {
            if (b.f_82291_ > b.f_82288_ && b.f_82292_ > b.f_82289_ && b.f_82293_ > b.f_82290_) kept.add(b);
        }
        this.boxes = List.copyOf(kept);
    }

    // toAabbs
    public List<AABB> m_83299_() {
        // Boxes come back as stored, so after an OR join they can overlap; the game builds its
        // boxes from its voxel grid.
        return boxes;
    }

    // bounds (throws on an empty shape, like the game)
    public AABB m_83215_() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        return new AABB(extent(Direction.Axis.X, true), extent(Direction.Axis.Y, true), extent(Direction.Axis.Z, true),
                extent(Direction.Axis.X, false), extent(Direction.Axis.Y, false), extent(Direction.Axis.Z, false));
    }

    private double extent(Direction.Axis axis, boolean min) {
        double v = min ? Double.POSITIVE_INFINITY : Double.NEGATIVE_INFINITY;
        for (AABB b : boxes) {
            v = min ? Math.min(v, low(b, axis)) : Math.max(v, high(b, axis));
        }
        return v;
    }

    // move
    public VoxelShape m_83216_(double dx, double dy, double dz) {
        List<AABB> moved = new ArrayList<>();
        for (AABB b : boxes) moved.add(b.m_82386_(dx, dy, dz));
        return new VoxelShape(moved);
    }

    boolean contains(double x, double y, double z) {
        for (AABB b : boxes) {
            if (b.m_82393_(x, y, z)) return true;
        }
        return false;
    }

    private static double low(AABB b, Direction.Axis axis) {
        return axis == Direction.Axis.X ? b.f_82288_ : axis == Direction.Axis.Y ? b.f_82289_ : b.f_82290_;
    }

    private static double high(AABB b, Direction.Axis axis) {
        return axis == Direction.Axis.X ? b.f_82291_ : axis == Direction.Axis.Y ? b.f_82292_ : b.f_82293_;
    }

    private static double[] edges(VoxelShape a, VoxelShape b, ToDoubleFunction<AABB> lowF, ToDoubleFunction<AABB> highF) {
        TreeSet<Double> set = new TreeSet<>();
        for (VoxelShape s : List.of(a, b)) {
            for (AABB box : s.boxes) {
                set.add(lowF.applyAsDouble(box));
                set.add(highF.applyAsDouble(box));
            }
        }
        return set.stream().mapToDouble(Double::doubleValue).toArray();
    }

    // The grid cells (cut at every box edge of both shapes) where op(inA, inB) holds.
    static List<AABB> cells(VoxelShape a, VoxelShape b, BooleanOp op) {
        double[] xs = edges(a, b, box -> box.f_82288_, box -> box.f_82291_);
        double[] ys = edges(a, b, box -> box.f_82289_, box -> box.f_82292_);
        double[] zs = edges(a, b, box -> box.f_82290_, box -> box.f_82293_);
        List<AABB> out = new ArrayList<>();
        for (int i = 0; i + 1 < xs.length; i++) {
            for (int j = 0; j + 1 < ys.length; j++) {
                for (int k = 0; k + 1 < zs.length; k++) {
                    double cx = (xs[i] + xs[i + 1]) / 2, cy = (ys[j] + ys[j + 1]) / 2, cz = (zs[k] + zs[k + 1]) / 2;
                    if (op.m_82701_(a.contains(cx, cy, cz), b.contains(cx, cy, cz))) {
                        out.add(new AABB(xs[i], ys[j], zs[k], xs[i + 1], ys[j + 1], zs[k + 1]));
                    }
                }
            }
        }
        return out;
    }

    @Override
    public boolean equals(Object o) {
        // Shapes count as equal when no cell is solid in exactly one of them; the game's
        // VoxelShape keeps Object identity equality and has no such override.
        return o instanceof VoxelShape s && cells(this, s, (x, y) -> x != y).isEmpty();
    }

    @Override
    public int hashCode() {
        return boxes.isEmpty() ? 0 : m_83215_().hashCode();
    }

    @Override
    public String toString() {
        return "VoxelShape" + boxes;
    }
}
