/*
 * An unmodifiable map from string keys to JsonValues. It can be iterated, wraps itself as a
 * JsonValue, and prints as JSON text through that wrapper.
 */
package json;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonMap implements Iterable<Map.Entry<String, JsonValue>>, JsonSerializable {
    /**
     * EMPTY_MAP is the shared empty instance that JsonValue.optMap falls back to.
     */
    public static final JsonMap EMPTY_MAP = new JsonMap(null);

    private final Map<String, JsonValue> map;

    public JsonMap(Map<String, JsonValue> map) {
        // A null map becomes an empty one; otherwise the entries are copied, so later changes to
        // the caller's map do not show here.
        this.map = map == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(map));
    }

    public JsonValue get(String key) {
        return map.get(key);
    }

    /**
     * Unlike get, opt never returns null: a missing key, or a key mapped to null, gives
     * JsonValue.NULL.
     */
    public JsonValue opt(String key) {
        JsonValue value = map.get(key);
        return value == null ? JsonValue.NULL : value;
    }

    public boolean containsKey(String key) {
        return map.containsKey(key);
    }

    /**
     * The returned map is unmodifiable, so writes to it throw UnsupportedOperationException.
     */
    public Map<String, JsonValue> getMap() {
        return map;
    }

    public int size() {
        return map.size();
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override public Iterator<Map.Entry<String, JsonValue>> iterator() {
        return map.entrySet().iterator();
    }

    @Override public JsonValue toJsonValue() {
        return JsonValue.wrap(this);
    }

    /**
     * Two maps are equal when their entries are equal; JsonValue entries compare by their wrapped
     * values.
     */
    @Override public boolean equals(Object o) {
        return o instanceof JsonMap && map.equals(((JsonMap) o).map);
    }

    @Override public int hashCode() {
        return map.hashCode();
    }

    @Override public String toString() {
        return toJsonValue().toString();
    }
}
