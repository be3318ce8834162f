package k4;

// Unit of an SVG length.
public enum E0_2 {
    px,
    percent
}
