// Stand-in for Guava's RegularImmutableList: holds the shared empty list.
package R7;

import java.util.Collections;

public final class M_2<E> extends w_2<E> {
    public static final M_2<Object> e = new M_2<>();

    private M_2() {
        super(Collections.emptyList());
    }
}
