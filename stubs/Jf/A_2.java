// Stand-in for Kotlin's MapsKt.plus: a new map with another's entries.
package Jf;

import java.util.LinkedHashMap;
import java.util.Map;

public final class A_2 {
    public static <K, V> Map<K, V> h(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        Map<K, V> result = new LinkedHashMap<>(map);
        result.putAll(other);
        return result;
    }

    public static <K, V> Map<K, V> n(Map<K, V> map) {
        if (map.isEmpty()) return java.util.Collections.emptyMap();
        if (map.size() == 1) {
            Map.Entry<K, V> entry = map.entrySet().iterator().next();
            return java.util.Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        return map;
    }
}
