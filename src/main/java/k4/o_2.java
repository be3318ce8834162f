package k4;

// A CSS rule of an SVG document, with the style it applies.
public class o_2 {
    public final Style b;

    public o_2(Style style) {
        this.b = style;
    }
}
