/*
 * Runtime error whose cause is the first throwable, with the second throwable attached as
 * suppressed.
 */
package exceptions;

public final class CompositeError extends RuntimeException {
    public CompositeError(Throwable first, Throwable second) {
        super(first);
        addSuppressed(second);
    }
}
