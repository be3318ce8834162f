// Stand-in for Kotlin's CollectionsKt: the first element of an iterable.
package Jf;

import java.util.Iterator;

public final class n_2 {
    public static Object T(Iterable<?> iterable) {
        Iterator<?> it = iterable.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static java.util.Set<Object> l0(Iterable<?> iterable) {
        java.util.Set<Object> set = new java.util.LinkedHashSet<>();
        for (Object item : iterable) set.add(item);
        return set;
    }

    public static <T> java.util.List<T> p0(Iterable<? extends T> iterable) {
        java.util.List<T> list = new java.util.ArrayList<>();
        for (T item : iterable) list.add(item);
        return list;
    }
}
