/*
 * Provides an executor that runs each task at once on the calling thread.
 */
package app.executors;

import java.util.concurrent.Executor;

public final class CameraExecutors {
    private CameraExecutors() {
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
