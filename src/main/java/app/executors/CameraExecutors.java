package app.executors;

import java.util.concurrent.Executor;

/** The executors camera code runs its callbacks on. */
public final class CameraExecutors {
    private CameraExecutors() {
    }

    /** Runs each task at once on the calling thread. */
    public static Executor directExecutor() {
        return Runnable::run;
    }
}
