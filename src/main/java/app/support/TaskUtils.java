package app.support;

import com.google.android.gms.tasks.Task;

/** Task helpers. */
public final class TaskUtils {
    private TaskUtils() {
    }

    /** A task that has already succeeded with result. */
    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<T>() {};
        task.trySetResult(result);
        return task;
    }
}
