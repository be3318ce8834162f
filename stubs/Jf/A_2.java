// Stand-in for Kotlin's collections library (MapsKt.plus): a new map with the other map's entries added.
package Jf;

import java.util.LinkedHashMap;
import java.util.Map;

public final class A_2 {
    public static <K, V> Map<K, V> h(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        Map<K, V> result = new LinkedHashMap<>(map);
        result.putAll(other);
        return result;
    }
}
