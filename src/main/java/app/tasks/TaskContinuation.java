package app.tasks;

import com.google.android.gms.tasks.Task;

/** Runs after a task, whatever its outcome, and gives the next result. */
public interface TaskContinuation {
    Object continueAfter(Task<Object> task);
}
