// Stand-in for Kotlin's EmptyList: the shared empty read-only list.
package Jf;

import java.util.Collections;
import java.util.List;

public final class x_2 {
    public static final List<Object> a = Collections.emptyList();
}
