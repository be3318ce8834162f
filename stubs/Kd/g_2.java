// Stand-in for Airship's JsonValue: a wrapper around one JSON value.
package Kd;

public class g_2 implements f_2 {
    public static final g_2 b = new g_2(null);

    private final Object value;

    public g_2(Object value) {
        this.value = value;
    }

    public static g_2 H(Object value) {
        if (value instanceof g_2) return (g_2) value;
        if (value instanceof f_2) return ((f_2) value).j();
        // Any other object is wrapped as it is, so a raw Map, List or array stays that raw type
        // and is never turned into c_2 or b_2. Airship's JsonValue.wrap converts maps, collections
        // and arrays into JsonMap or JsonList, and throws JsonException for types it cannot wrap.
        return new g_2(value);
    }

    public c_2 y() {
        return value instanceof c_2 ? (c_2) value : new c_2(null);
    }

    @Override
    public boolean equals(Object other) {
        // Numbers are compared with Objects.equals, so an Integer 1 and a Long 1 are unequal here,
        // while Airship's JsonValue.equals compares any two numeric values by their number value.
        return other instanceof g_2 && java.util.Objects.equals(value, ((g_2) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    public String r() {
        return value instanceof String ? (String) value : "";
    }

    public boolean d(boolean defaultValue) {
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public long m(long defaultValue) {
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public double e(double defaultValue) {
        return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
    }

    public float g(float defaultValue) {
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }

    public int h(int defaultValue) {
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public b_2 t() {
        return value instanceof b_2 ? (b_2) value : new b_2(null);
    }

    public c_2 u() {
        return y();
    }

    public String z() throws a_2 {
        if (!(value instanceof String)) throw new a_2("Expected string: " + this, 0);
        return (String) value;
    }

    @Override
    public String toString() {
        return A(false);
    }

    @Override
    public g_2 j() {
        return this;
    }

    public String A(boolean sortKeys) {
        StringBuilder out = new StringBuilder();
        write(out, value, sortKeys);
        return out.toString();
    }

    private static void write(StringBuilder out, Object v, boolean sortKeys) {
        while (v instanceof g_2) v = ((g_2) v).value;
        if (v instanceof c_2) v = ((c_2) v).map();
        else if (v instanceof b_2) v = ((b_2) v).list;
        else if (v instanceof f_2) { write(out, ((f_2) v).j(), sortKeys); return; }
        if (v == null) out.append("null");
        else if (v instanceof String) out.append(org.json.JSONObject.quote((String) v));
        else if (v instanceof java.util.Map) {
            java.util.Map<?, ?> m = (java.util.Map<?, ?>) v;
            if (sortKeys) m = new java.util.TreeMap<>(m);
            out.append('{');
            String sep = "";
            for (java.util.Map.Entry<?, ?> e : m.entrySet()) {
                out.append(sep).append(org.json.JSONObject.quote(String.valueOf(e.getKey()))).append(':');
                write(out, e.getValue(), sortKeys);
                sep = ",";
            }
            out.append('}');
        } else if (v instanceof Iterable) {
            out.append('[');
            String sep = "";
            for (Object item : (Iterable<?>) v) { out.append(sep); write(out, item, sortKeys); sep = ","; }
            out.append(']');
        } else out.append(v);
    }

    public static g_2 B(Object value) {
        return H(value);
    }

    public boolean isList() {
        return value instanceof Iterable;
    }

    public b_2 x() {
        java.util.List<g_2> items = new java.util.ArrayList<>();
        if (value instanceof Iterable) for (Object item : (Iterable<?>) value) items.add(H(item));
        return new b_2(items);
    }

    // parseString(text): objects become maps, arrays lists; malformed text is a JsonException.
    public static g_2 w(String text) throws a_2 {
        // Empty text goes straight to JSONTokener, which throws, so it ends as a_2. Airship's
        // parseString returns JsonValue.NULL for null or empty text.
        try {
            return new g_2(fromJson(new org.json.JSONTokener(text).nextValue()));
        } catch (org.json.JSONException e) {
            throw new a_2("Unable to parse string: " + e.getMessage(), 0);
        }
    }

    private static Object fromJson(Object json) throws org.json.JSONException {
        if (json instanceof org.json.JSONObject) {
            org.json.JSONObject object = (org.json.JSONObject) json;
            java.util.Map<String, g_2> map = new java.util.LinkedHashMap<>();
            for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, new g_2(fromJson(object.get(key))));
            }
            return new c_2(map);
        }
        if (json instanceof org.json.JSONArray) {
            org.json.JSONArray array = (org.json.JSONArray) json;
            java.util.List<g_2> items = new java.util.ArrayList<>();
            for (int i = 0; i < array.length(); i++) items.add(new g_2(fromJson(array.get(i))));
            return new b_2(items);
        }
        return json == org.json.JSONObject.NULL ? null : json;
    }
}
