/*
 * Provides an executor that runs each task immediately on the calling thread.
 */
package app.viewfinder;

import java.util.concurrent.Executor;

public final class ViewfinderExecutors {
    private ViewfinderExecutors() {
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
