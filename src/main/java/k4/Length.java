package k4;

public class Length {
    public final float a;
    public final E0_2 b;

    public Length(float value, E0_2 unit) {
        this.a = value;
        this.b = unit;
    }

    // In pixels; percentages are not resolved.
    public float c() {
        return a;
    }
}
