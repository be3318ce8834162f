// Stand-in for a shrunk AsyncListDiffer job: old and new lists, differ.
package androidx.fragment.app;

import java.util.List;

public class t0_2 {
    // Old list.
    public final List<?> c;
    // New list.
    public final List<?> d;
    // The AsyncListDiffer.
    public final Object f;

    public t0_2(Object differ, List<?> oldList, List<?> newList) {
        f = differ;
        c = oldList;
        d = newList;
    }
}
