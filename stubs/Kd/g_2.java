// Stand-in for Airship's JSON library: JsonValue, a wrapper around one JSON value.
package Kd;

public class g_2 {
    private final Object value;

    public g_2(Object value) {
        this.value = value;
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
