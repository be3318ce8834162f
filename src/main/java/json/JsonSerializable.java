/*
 * Anything that can turn itself into a JsonValue.
 */
package json;

public interface JsonSerializable {
    JsonValue toJsonValue();
}
