/*
 * Holds one shared NoResultException, created once when the class loads.
 */
package app.capture.flow;

public final class NoResultException extends Exception {
    public static final NoResultException INSTANCE;

    static {
        INSTANCE = new NoResultException();
    }
}
