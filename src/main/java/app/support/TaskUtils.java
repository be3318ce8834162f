/*
 * Builds a Task and sets its result at once, so the returned task is already completed.
 */
package app.support;

import com.google.android.gms.tasks.Task;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<T>() {};
        task.trySetResult(result);
        return task;
    }
}
