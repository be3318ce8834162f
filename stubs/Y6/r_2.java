// Stand-in for a Play services internal list: collects the objects added to it.
package Y6;

import java.util.ArrayList;
import java.util.List;

public class r_2 {
    public final List<Object> items = new ArrayList<>();

    public r_2(int capacity) {
    }

    public void a1(Object item) {
        items.add(item);
    }
}
