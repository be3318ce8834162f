package crash;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.TimeUnit;

public final class TaskUtils {
    // Waits at most four seconds; the task's failure is thrown.
    public static Object await(Task<?> task) throws Exception {
        return ((CrashWorker.WorkerTask) task).future.get(4, TimeUnit.SECONDS);
    }
}
