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

    /** The map as JSON text. */
    @Override
    public String toString() {
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, g_2> entry : map.entrySet()) {
            if (json.length() > 1) json.append(',');
            json.append(org.json.JSONObject.quote(entry.getKey())).append(':').append(entry.getValue());
        }
        return json.append('}').toString();
    }
}
