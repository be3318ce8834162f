// Stand-in for Airship's JSON library: JsonMap, a read-only map of JSON values.
package Kd;

import java.util.HashMap;
import java.util.Map;

public class c_2 implements f_2 {
    private final Map<String, g_2> map;

    public c_2(Map<String, g_2> map) {
        this.map = map == null ? new HashMap<>() : new java.util.LinkedHashMap<>(map);
    }

    public g_2 b(String key) {
        return map.get(key);
    }

    public g_2 i(String key) {
        g_2 value = map.get(key);
        return value == null ? g_2.b : value;
    }

    public g_2 k(String key) {
        return i(key);
    }

    public Map<String, g_2> map() {
        return java.util.Collections.unmodifiableMap(map);
    }

    @Override
    public g_2 j() {
        return DataValue.H(this);
    }

    @Override
    public String toString() {
        return j().A(false);
    }
}
