/*
 * Declares a single no-argument callback for cancellation.
 */
package tasks;

public interface CancelListener {
    void onCanceled();
}
