package app.internal;

/** Tracks measurement sessions for its service; runs on the service's worker thread once set up. */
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
