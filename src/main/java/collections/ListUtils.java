/*
 * Static helper returning a fixed-size, immutable one-element list built by
 * Collections.singletonList.
 */
package collections;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
    private ListUtils() {}

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
