// Stand-in for Airship's JSON library: JsonValue, a wrapper around one JSON value.
package Kd;

public class g_2 {
    private final Object value;

    public g_2(Object value) {
        this.value = value;
    }

    /** wrap(value): the value as a JsonValue; JsonValues pass through, serializables write themselves. */
    public static g_2 H(Object value) {
        if (value instanceof g_2) return (g_2) value;
        if (value instanceof f_2) return ((f_2) value).j();
        return new g_2(value);
    }

    /** optMap(): the map value, or an empty map when the value is not a map. */
    public c_2 y() {
        return value instanceof c_2 ? (c_2) value : new c_2(null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && java.util.Objects.equals(value, ((g_2) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    /** optString(): the string value, or "" when the value is not a string. */
    public String r() {
        return value instanceof String ? (String) value : "";
    }

    /** The value as JSON text. */
    @Override
    public String toString() {
        return value instanceof String ? org.json.JSONObject.quote((String) value) : String.valueOf(value);
    }
}
