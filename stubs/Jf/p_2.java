// Stand-in for Kotlin's collections library: the size of an iterable if known, else a default.
package Jf;

import java.util.Collection;

public final class p_2 {
    /** collectionSizeOrDefault(iterable, default) */
    public static int n(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
