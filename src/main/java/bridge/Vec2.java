/*
 * Immutable pair of doubles with value equality.
 */
package bridge;

public final class Vec2 {
    public final double dx;
    public final double dy;
    public Vec2(double dx, double dy) {
        this.dx = dx; this.dy = dy;
    }
    @Override public final boolean equals(Object that) {
        if (this == that) return true; if (!(that instanceof Vec2)) return false;
        // Double.compare rather than == makes NaN equal to NaN and tells 0.0 from -0.0, which
        // agrees with Double.hashCode so equal vectors hash alike.
        Vec2 o = (Vec2) that; if (Double.compare(dx, o.dx) != 0) return false;
        if (Double.compare(dy, o.dy) != 0) return false; return true;
    }
    @Override public final int hashCode() {
        int result = Double.hashCode(dx); result = 31 * result + Double.hashCode(dy); return result; }
    @Override public final String toString() { return "Vec2(dx=" + dx + ", dy=" + dy + ")"; }
}
