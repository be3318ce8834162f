package tasks;

import com.google.android.gms.tasks.Task;

/** Gives the status to report for a task whose own result is not used. */
public interface TaskResultMapper {
    Object fallbackStatus(Task task);
}
