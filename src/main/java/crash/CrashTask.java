/*
 * Callable that formats one crash as the timestamp, thread name and throwable text joined by
 * single spaces. It adds that line to the handler's shared report list and returns it as the
 * result.
 */
package crash;

import java.util.concurrent.Callable;

import settings.SettingsProvider;

public final class CrashTask implements Callable<Object> {
    private final CrashHandler handler;
    private final long timestamp;
    private final Throwable throwable;
    private final Thread thread;
    private final SettingsProvider settings;

    public CrashTask(CrashHandler handler, long timestamp, Throwable throwable, Thread thread, SettingsProvider settings) {
        this.handler = handler;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // For timestamp 1700, thread main and an IllegalStateException with message boom, this
        // gives "1700 main java.lang.IllegalStateException: boom".
        String report = timestamp + " " + thread.getName() + " " + throwable;
        // ArrayList is not thread-safe, so the add holds the list's own lock; any reader must lock
        // the same object.
        synchronized (handler.reports) {
            handler.reports.add(report);
        }
        return report;
    }
}
