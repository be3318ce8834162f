/*
 * Callback that receives a Task once it has completed.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskCompleteListener {
    void onComplete(Task<Object> task);
}
