/*
 * Wraps any value and writes it as JSON text through toJson, which JsonValue also uses for its
 * string form. Maps and collections are written recursively, with keys sorted only on request.
 */
package json;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class DataValue {
    public final Object value;

    public DataValue(Object value) {
        this.value = value;
    }

    public JsonValue toJsonValue() {
        return JsonValue.wrap(value);
    }

    public String toJsonString(Boolean sortKeys) {
        // A null sortKeys counts as false.
        return toJson(value, Boolean.TRUE.equals(sortKeys));
    }

    static String toJson(Object value, boolean sortKeys) {
        // JsonValue, DataValue and JsonMap wrappers are each unwrapped once, in this order, so a
        // JsonValue holding a JsonMap reaches the map branch.
        if (value instanceof JsonValue) value = ((JsonValue) value).value;
        if (value instanceof DataValue) value = ((DataValue) value).value;
        if (value instanceof JsonMap) value = ((JsonMap) value).getMap();
        if (value == null) return "null";
        if (value instanceof Number || value instanceof Boolean) return value.toString();
        StringBuilder out = new StringBuilder();
        if (value instanceof Map) {
            // TreeMap sorts keys by natural order, so sorting needs keys that compare with each
            // other, and a null key throws.
            Map<?, ?> map = sortKeys ? new TreeMap<>((Map<?, ?>) value) : (Map<?, ?>) value;
            out.append('{');
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // A comma goes before every entry but the first, since at the first only the brace
                // has been written; a:1, b:2 becomes {"a":1,"b":2}.
                if (out.length() > 1) out.append(',');
                // Keys are stringified with String.valueOf and then quoted with escapes, so key 1
                // becomes "1".
                out.append(org.json.JSONObject.quote(String.valueOf(entry.getKey()))).append(':');
                out.append(toJson(entry.getValue(), sortKeys));
            }
            return out.append('}').toString();
        }
        if (value instanceof Collection) {
            out.append('[');
            for (Object item : (Collection<?>) value) {
                if (out.length() > 1) out.append(',');
                out.append(toJson(item, sortKeys));
            }
            return out.append(']').toString();
        }
        // Any other object, such as a String, is written as its quoted, escaped toString.
        return org.json.JSONObject.quote(value.toString());
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash depend on the wrapped value alone.
        return other instanceof DataValue && Objects.equals(value, ((DataValue) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return toJsonString(false);
    }
}
