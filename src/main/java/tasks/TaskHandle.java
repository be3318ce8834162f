package tasks;

/** A handle to a task, kept by whoever completes it. */
public final class TaskHandle {
    public final Object task;

    public TaskHandle(Object task) {
        this.task = task;
    }
}
