// Stand-in for Kotlin's collections library (EmptyList): the shared empty read-only list.
package Jf;

import java.util.Collections;
import java.util.List;

public final class x_2 {
    /** EmptyList.INSTANCE */
    public static final List<Object> a = Collections.emptyList();
}
