// Stand-in for Kotlin's collections library (CollectionsKt): the first element of an iterable.
package Jf;

import java.util.Iterator;

public final class n_2 {
    /** firstOrNull(iterable). */
    public static Object T(Iterable<?> iterable) {
        Iterator<?> it = iterable.iterator();
        return it.hasNext() ? it.next() : null;
    }

    /** toSet(iterable). */
    public static java.util.Set<Object> l0(Iterable<?> iterable) {
        java.util.Set<Object> set = new java.util.LinkedHashSet<>();
        for (Object item : iterable) set.add(item);
        return set;
    }
}
