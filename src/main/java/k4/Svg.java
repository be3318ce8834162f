package k4;

// View box o, width r and height s, each null when absent.
public class Svg extends p0_2 {
    public Box o;
    public Length r;
    public Length s;
}
