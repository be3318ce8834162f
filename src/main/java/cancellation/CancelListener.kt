/*
 * Alias for the platform listener that a CancellationSignal calls when cancelled.
 */
package cancellation

typealias CancelListener = android.os.CancellationSignal.OnCancelListener
