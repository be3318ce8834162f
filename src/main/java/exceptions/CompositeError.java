package exceptions;

/** Two errors that happened together: the first, with the second suppressed in it. */
public final class CompositeError extends RuntimeException {
    public CompositeError(Throwable first, Throwable second) {
        super(first);
        addSuppressed(second);
    }
}
