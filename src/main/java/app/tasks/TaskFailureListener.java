/*
 * Callback that receives the exception from a failed operation.
 */
package app.tasks;

public interface TaskFailureListener {
    void onFailure(Exception e);
}
