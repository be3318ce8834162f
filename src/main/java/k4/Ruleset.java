package k4;

import java.util.ArrayList;

/** The CSS rules of an SVG document. */
public class Ruleset {
    public final ArrayList<o_2> b = new ArrayList<>();
}
