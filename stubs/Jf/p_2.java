// Stand-in for Kotlin's collectionSizeOrDefault: size if known, else a default.
package Jf;

import java.util.Collection;

public final class p_2 {
    public static int n(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
