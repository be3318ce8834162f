package yf;

public final class e {
    private e() {
    }

    // Throws an Error as is; returns a RuntimeException as is, or one wrapping a checked cause.
    public static RuntimeException d(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
