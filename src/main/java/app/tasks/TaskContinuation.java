/*
 * Maps a completed Task to a result value for follow-up work.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskContinuation {
    Object continueAfter(Task<Object> task);
}
