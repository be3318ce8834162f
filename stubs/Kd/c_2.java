// Stand-in for Airship's JSON library: JsonMap, a read-only map of JSON values.
package Kd;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    private final Map<String, g_2> map;

    public c_2(Map<String, g_2> map) {
        this.map = map == null ? new HashMap<>() : new HashMap<>(map);
    }

    /** get(key): the value under key, or null when the key is missing. */
    public g_2 b(String key) {
        return map.get(key);
    }
}
