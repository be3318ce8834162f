/*
 * Holds a growable list of o_2 rules behind a fixed reference.
 */
package k4;

import java.util.ArrayList;

public class Ruleset {
    public final ArrayList<o_2> b = new ArrayList<>();
}
