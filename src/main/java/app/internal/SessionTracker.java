/*
 * Guards session work with two checks: calls must come from the given worker thread, and the
 * tracker must still be initialized; each check throws IllegalStateException otherwise.
 */
package app.internal;

public final class SessionTracker {
    public final Object service;
    public final Thread workerThread;
    public boolean initialized = true;

    public SessionTracker(MeasurementService service, Thread workerThread) {
        this.service = service;
        this.workerThread = workerThread;
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != workerThread) throw new IllegalStateException("Call expected from worker thread");
    }

    public void checkInitialized() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }
}
