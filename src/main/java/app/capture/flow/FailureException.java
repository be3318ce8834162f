/*
 * Holds one shared FailureException, created once when the class loads.
 */
package app.capture.flow;

public final class FailureException extends Exception {
    public static final FailureException INSTANCE;

    static {
        INSTANCE = new FailureException();
    }
}
