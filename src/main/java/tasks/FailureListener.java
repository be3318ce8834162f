/*
 * Declares a single-method callback that receives an exception.
 */
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
