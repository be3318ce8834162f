package app.viewfinder;

import java.util.concurrent.Executor;

/** The executors the viewfinder runs its callbacks on. */
public final class ViewfinderExecutors {
    private ViewfinderExecutors() {
    }

    /** Runs each task at once on the calling thread. */
    public static Executor directExecutor() {
        return Runnable::run;
    }
}
