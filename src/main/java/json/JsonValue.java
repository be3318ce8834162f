package json;

import java.util.Objects;

/** A JSON value: null, a string, a number, a boolean, a map or a list. */
public final class JsonValue {
    public static final JsonValue NULL = new JsonValue(null);

    public final Object value;

    public JsonValue(Object value) {
        this.value = value;
    }

    public boolean isNull() {
        return value == null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonValue && Objects.equals(value, ((JsonValue) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return DataValue.toJson(value, false);
    }
}
