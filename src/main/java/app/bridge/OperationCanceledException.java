/*
 * A checked exception carrying only a message.
 */
package app.bridge;

public final class OperationCanceledException extends Exception {
    public OperationCanceledException(String message) {
        super(message);
    }
}
