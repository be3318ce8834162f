// Stand-in for Airship's jsonMapOf: a JsonMap built from key/value pairs.
package Z6;

import java.util.LinkedHashMap;
import java.util.Map;

public final class k6_2 {
    @SafeVarargs
    public static Kd.c_2 b(kotlin.Pair<String, ?>... pairs) {
        Map<String, Kd.g_2> map = new LinkedHashMap<>();
        for (kotlin.Pair<String, ?> pair : pairs) {
            map.put(pair.getFirst(), Kd.g_2.H(pair.getSecond()));
        }
        return new Kd.c_2(map);
    }
}
