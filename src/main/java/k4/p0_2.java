package k4;

import java.util.ArrayList;
import java.util.List;

// An SVG element: its own style e, its base style f and its children i.
public class p0_2 {
    public Style e = new Style();
    public Style f = new Style();
    public final List<Object> i = new ArrayList<>();
}
