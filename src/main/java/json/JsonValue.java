/*
 * Wraps one JSON value: null, a string, boolean, number, JsonMap or an unmodifiable list of
 * JsonValues. wrap builds it from Java objects, and parseString from text through org.json.
 * fromOrgJson converts org.json objects and arrays recursively and leaves everything else to wrap.
 * The typed getters return the value when its type matches and a fallback otherwise. toString and
 * toJsonString write JSON text through DataValue.toJson.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class JsonValue implements JsonSerializable {
    /**
     * NULL is the shared instance for JSON null and for absent values, which wrap and parseString
     * return.
     */
    public static final JsonValue NULL = new JsonValue(null);

    public final Object value;

    public JsonValue(Object value) {
        this.value = value;
    }

    // Maps become JsonMap, collections and arrays lists; any other type is refused.
    public static JsonValue wrap(Object object) {
        // JSONObject.NULL is folded into the same NULL, so org.json nulls and Java nulls both map
        // to the shared instance.
        if (object == null || object == JSONObject.NULL) return NULL;
        if (object instanceof JsonValue) return (JsonValue) object;
        if (object instanceof JsonMap || object instanceof String || object instanceof Boolean
                || object instanceof Number || object instanceof Character) {
            // A Character becomes a one-letter String, so 'x' is stored as "x".
            return new JsonValue(object instanceof Character ? object.toString() : object);
        }
        // JsonMap has to be caught by the earlier check, because its toJsonValue calls wrap on
        // itself and would recurse without end if it reached this line.
        if (object instanceof JsonSerializable) return wrap(((JsonSerializable) object).toJsonValue());
        if (object instanceof Map) {
            Map<String, JsonValue> map = new HashMap<>();
            // Keys become strings through String.valueOf, so key 1 becomes "1" and a null key
            // "null"; two keys with the same string form keep only the one met later.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) object).entrySet()) map.put(String.valueOf(e.getKey()), wrap(e.getValue()));
            return new JsonValue(new JsonMap(map));
        }
        // Iterables are checked before arrays; both become an unmodifiable list with each element
        // wrapped in turn.
        if (object instanceof Iterable) {
            List<JsonValue> list = new ArrayList<>();
            for (Object item : (Iterable<?>) object) list.add(wrap(item));
            return new JsonValue(Collections.unmodifiableList(list));
        }
        if (object.getClass().isArray()) {
            List<JsonValue> list = new ArrayList<>();
            // Array.get boxes primitive elements, so an int array of 1 and 2 becomes a list of two
            // Integer values.
            for (int i = 0; i < Array.getLength(object); i++) list.add(wrap(Array.get(object, i)));
            return new JsonValue(Collections.unmodifiableList(list));
        }
        throw new IllegalArgumentException("Not a JSON value: " + object.getClass().getName());
    }

    // Null or empty text is NULL.
    public static JsonValue parseString(String text) throws JsonException {
        // Text is parsed only when it is neither null nor empty.
        if (text == null || text.isEmpty()) return NULL;
        try {
            // nextValue also accepts a bare string, number or boolean at the top level, not only
            // objects and arrays.
            return fromOrgJson(new JSONTokener(text).nextValue());
        } catch (JSONException e) {
            // Any org.json parse error is rethrown as the checked JsonException, with the cause
            // attached.
            throw new JsonException("Unable to parse string", e);
        }
    }

    private static JsonValue fromOrgJson(Object o) throws JSONException {
        if (o instanceof JSONObject) {
            JSONObject object = (JSONObject) o;
            Map<String, JsonValue> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Nested values convert recursively, so {"a":[1]} becomes a JsonMap whose a holds
                // a list containing JsonValue 1.
                map.put(key, fromOrgJson(object.get(key)));
            }
            return new JsonValue(new JsonMap(map));
        }
        if (o instanceof JSONArray) {
            JSONArray array = (JSONArray) o;
            List<JsonValue> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(fromOrgJson(array.get(i)));
            return new JsonValue(Collections.unmodifiableList(list));
        }
        // Leaf values such as strings, numbers, booleans and JSONObject.NULL go through wrap.
        return wrap(o);
    }

    public Object getValue() {
        return value;
    }

    public boolean isNull() {
        return value == null;
    }

    public String getString() {
        return value instanceof String ? (String) value : null;
    }

    /**
     * Unlike getString, which returns null for non-strings, this returns an empty string.
     */
    public String optString() {
        return value instanceof String ? (String) value : "";
    }

    public boolean getBoolean(boolean defaultValue) {
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int getInt(int defaultValue) {
        // Any Number is narrowed with intValue, so 2.9 gives 2 and a long beyond int range wraps
        // around.
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public String stringValue() {
        return getString();
    }

    public int intOr(int defaultValue) {
        return getInt(defaultValue);
    }

    public long longOr(long defaultValue) {
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public double doubleOr(double defaultValue) {
        return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
    }

    public float floatOr(float defaultValue) {
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }

    /**
     * getMap gives null for a non-map, optMap gives the shared empty map, and requireMap throws
     * JsonException.
     */
    public JsonMap getMap() {
        return value instanceof JsonMap ? (JsonMap) value : null;
    }

    public JsonMap optMap() {
        return value instanceof JsonMap ? (JsonMap) value : JsonMap.EMPTY_MAP;
    }

    public JsonMap requireMap() throws JsonException {
        if (value instanceof JsonMap) return (JsonMap) value;
        throw new JsonException("Expected map: " + this);
    }

    @SuppressWarnings("unchecked")
    public List<JsonValue> optList() {
        // For lists built by wrap or parseString the unchecked cast holds, since those lists hold
        // only JsonValues; any non-list value gives an empty list.
        return value instanceof List ? (List<JsonValue>) value : Collections.emptyList();
    }

    @Override public JsonValue toJsonValue() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the wrapped values, so new JsonValue(null) equals NULL and two maps with equal
        // entries are equal.
        return other instanceof JsonValue && Objects.equals(value, ((JsonValue) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        // Keys follow the map's own iteration order, which a HashMap does not fix;
        // toJsonString(true) gives sorted keys.
        return DataValue.toJson(value, false);
    }

    public String toJsonString(boolean sortKeys) {
        return DataValue.toJson(value, sortKeys);
    }
}
