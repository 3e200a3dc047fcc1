// Stand-in for Minecraft's Direction (not the real class): the six block faces with their steps, axes and rotations.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN(-1, 0, -1, 0),
    UP(-1, 0, 1, 0),
    NORTH(2, 0, 0, -1),
    SOUTH(0, 0, 0, 1),
    WEST(1, -1, 0, 0),
    EAST(3, 1, 0, 0);

    private final int data2d;
    private final Vec3i normal;

    Direction(int data2d, int x, int y, int z) {
        this.data2d = data2d;
        this.normal = new Vec3i(x, y, z);
    }

    // getName / getSerializedName
    public String m_122433_() {
        return name().toLowerCase(Locale.ROOT);
    }

    @Override
    public String m_7912_() {
        return m_122433_();
    }

    public int m_122429_() {
        return normal.m_123341_();
    }

    public int m_122430_() {
        return normal.m_123342_();
    }

    public int m_122431_() {
        return normal.m_123343_();
    }

    // getNormal
    public Vec3i m_122436_() {
        return normal;
    }

    // getOpposite
    public Direction m_122424_() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    // getClockWise (around Y)
    public Direction m_122427_() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    // getCounterClockWise (around Y)
    public Direction m_122428_() {
        // The faces match Minecraft's, but for UP and DOWN the exception comes from the clockwise
        // turn and says Y-rotated. Minecraft's own switch reports a CCW facing instead.
        return m_122427_().m_122424_();
    }

    // getAxis
    public Axis m_122434_() {
        return m_122429_() != 0 ? Axis.X : m_122430_() != 0 ? Axis.Y : Axis.Z;
    }

    // get2DDataValue: SOUTH 0, WEST 1, NORTH 2, EAST 3, vertical -1
    public int m_122416_() {
        return data2d;
    }

    // from2DDataValue
    public static Direction m_122407_(int value) {
        // Negative values wrap with floorMod here, while Minecraft indexes by the absolute value
        // of value % 4. So -1 gives EAST here but WEST there, and -3 gives WEST here but EAST
        // there; non-negative values agree.
        return switch (Math.floorMod(value, 4)) {
            case 0 -> SOUTH;
            case 1 -> WEST;
            case 2 -> NORTH;
            default -> EAST;
        };
    }

    // toYRot: SOUTH 0, WEST 90, NORTH 180, EAST 270
    public float m_122435_() {
        return (float) ((data2d & 3) * 90);
    }

    // fromYRot
    public static Direction m_122364_(double yRot) {
        return m_122407_((int) Math.floor(yRot / 90.0D + 0.5D) & 3);
    }

    public enum Axis implements StringRepresentable, Predicate<Direction> {
        X, Y, Z;

        // isHorizontal / isVertical
        public boolean m_122479_() {
            return this != Y;
        }

        @Override
        public String m_7912_() {
            return name().toLowerCase(Locale.ROOT);
        }

        @Override
        public boolean test(Direction d) {
            return d != null && d.m_122434_() == this;
        }
    }

    public enum Plane implements Iterable<Direction>, Predicate<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST),
        VERTICAL(UP, DOWN);

        private final List<Direction> faces;

        Plane(Direction... faces) {
            this.faces = List.of(faces);
        }

        // getRandomDirection
        public Direction m_235690_(RandomSource random) {
            return faces.get(random.m_188503_(faces.size()));
        }

        @Override
        public boolean test(Direction d) {
            return d != null && faces.contains(d);
        }

        @Override
        public Iterator<Direction> iterator() {
            return faces.iterator();
        }
    }
}
