package json;

/** Thrown when JSON text or a JSON value does not have the shape a parser expects. */
public class JsonException extends Exception {
    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
