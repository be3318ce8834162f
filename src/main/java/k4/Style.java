package k4;

/** The paint of an SVG element: fill and stroke colours, null when unset. */
public class Style {
    public Integer fill;
    public Integer stroke;
}
