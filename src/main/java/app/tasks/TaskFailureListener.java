package app.tasks;

/** Told when a task fails. */
public interface TaskFailureListener {
    void onFailure(Exception e);
}
