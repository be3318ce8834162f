/*
 * Logs a capture submission error with the completion task in its message, then reports it as
 * handled. Kind 1 names Motion Capture, while kind 0 and every other kind name Face Capture.
 */
package app.capture.flow

import tasks.CaptureSubmitTask
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber

class SubmitErrorLogger(
    val completion: CaptureSubmitTask,
    val kind: Int,
) : (Throwable) -> Boolean {

    override fun invoke(exception: Throwable): Boolean {

        when (kind) {
            0 -> Timber.e(
                exception,
                "Error during submitting Face Capture: $completion completion"
            )

            1 -> Timber.e(
                exception,
                "Error during submitting Motion Capture: $completion completion"
            )

            else -> Timber.e(
                exception,
                "Error during submitting Face Capture: $completion completion"
            )
        }
        // Returns true for every exception and every kind.
        return true
    }
}
