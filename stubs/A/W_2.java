// Stand-in for Airship's JsonMap.Builder: collects JSON entries into a JsonMap.
package A;

import Kd.DataValue;
import Kd.c_2;
import Kd.f_2;
import Kd.g_2;
import java.util.LinkedHashMap;
import java.util.Map;

public class W_2 {
    private final Map<String, g_2> entries = new LinkedHashMap<>();

    public W_2(int unused) {
    }

    // put(key, String): a null value removes the key.
    public W_2 o(String key, String value) {
        return put(key, value == null ? null : DataValue.H(value));
    }

    // put(key, JsonSerializable): a null value removes the key.
    public W_2 n(String key, f_2 value) {
        return put(key, value == null ? null : value.j());
    }

    // put(key, value): any value, wrapped as a JsonValue; a null value removes the key.
    public W_2 s(Object value, String key) {
        return put(key, value == null ? null : g_2.H(value));
    }

    private W_2 put(String key, g_2 value) {
        if (value == null) entries.remove(key); else entries.put(key, value);
        return this;
    }

    public c_2 e() {
        return new c_2(entries);
    }
}
