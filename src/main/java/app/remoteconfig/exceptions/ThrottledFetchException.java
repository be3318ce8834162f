package app.remoteconfig.exceptions;

/** A fetch refused because too many were made. */
public class ThrottledFetchException extends Exception {
    public ThrottledFetchException(String message) {
        super(message);
    }
}
