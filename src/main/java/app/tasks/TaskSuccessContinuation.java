package app.tasks;

import com.google.android.gms.tasks.Task;

/** Runs after a task succeeds and gives the next task. */
public interface TaskSuccessContinuation {
    Task<Object> continueOnSuccess(Object result);
}
