package k4;

// An SVG view box: origin (a, b), width d and height e.
public class Box {
    public final float a;
    public final float b;
    public final float d;
    public final float e;

    public Box(float minX, float minY, float width, float height) {
        this.a = minX;
        this.b = minY;
        this.d = width;
        this.e = height;
    }
}
