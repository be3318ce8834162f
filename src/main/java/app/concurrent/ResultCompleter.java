/*
 * Thread-safe one-shot result holder: every method synchronizes on the instance, and whichever of
 * set or setException comes first wins.
 */
package app.concurrent;

// Completes once; later calls are ignored.
public class ResultCompleter {
    private boolean done;
    private Object value;
    private Throwable error;

    public synchronized boolean set(Object value) {
        if (done) return false;
        done = true;
        // set(null) still completes the holder, so isDone, not a null value, tells whether
        // completion happened.
        this.value = value;
        return true;
    }

    public synchronized boolean setException(Throwable error) {
        if (done) return false;
        done = true;
        this.error = error;
        return true;
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized Object getValue() {
        return value;
    }

    public synchronized Throwable getError() {
        return error;
    }
}
