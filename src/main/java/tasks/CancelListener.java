package tasks;

/** Told when a task is cancelled. */
public interface CancelListener {
    void onCanceled();
}
