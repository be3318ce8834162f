package app.bridge;

/** A camera operation was cancelled before it completed (a newer request or an inactive camera). */
public final class OperationCanceledException extends Exception {
    public OperationCanceledException(String message) {
        super(message);
    }
}
