/*
 * Holds one untyped task reference, fixed at construction.
 */
package tasks;

public final class TaskHandle {
    public final Object task;

    public TaskHandle(Object task) {
        this.task = task;
    }
}
