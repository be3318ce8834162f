/*
 * Declares one method that maps a task to a fallback status object.
 */
package tasks;

import com.google.android.gms.tasks.Task;

public interface TaskResultMapper {
    Object fallbackStatus(Task task);
}
