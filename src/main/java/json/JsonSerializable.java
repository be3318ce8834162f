package json;

/** Anything that can present itself as a JsonValue. */
public interface JsonSerializable {
    JsonValue toJsonValue();
}
