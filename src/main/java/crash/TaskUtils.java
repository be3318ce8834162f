package crash;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.TimeUnit;

/** Waits for crash-handling tasks. */
public final class TaskUtils {
    /** Blocks until the task is done (at most four seconds); its failure is thrown. */
    public static Object await(Task<?> task) throws Exception {
        return ((CrashWorker.WorkerTask) task).future.get(4, TimeUnit.SECONDS);
    }
}
