/*
 * A checked exception for JSON errors, with an optional cause.
 */
package json;

public class JsonException extends Exception {
    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
