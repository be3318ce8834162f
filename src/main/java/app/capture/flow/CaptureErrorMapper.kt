/*
 * Offers five reusable callbacks over errors and snapshot events, each a companion constant fixing
 * the idx that selects its branch. Index 0 turns a NoResultException into an Observable of
 * BusyState.INSTANCE and wraps any other throwable in an error Observable. Indices 1 and 2 log the
 * throwable and return true. Index 3 tests for FailureException.
 */
package app.capture.flow

import app.capture.events.BackstackSnapshotEvent
import app.permissions.ScreenWithoutTitle
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import io.reactivex.rxjava3.core.Observable

internal class CaptureErrorMapper(private val idx: Int) : Function1<Any?, Any> {

    override fun invoke(obj: Any?): Any = when (idx) {
        0 -> {
            val it = obj as Throwable
            if (it is NoResultException) Observable.just<Any>(BusyState.INSTANCE) else Observable.error<Any>(it)
        }
        1 -> {
            Timber.Forest.e(obj as Throwable, "Error during submitting DocumentCapture task completion")
            true
        }
        2 -> {
            Timber.Forest.e(obj as Throwable, "Error during submitting document with nfc task completion")
            true
        }
        // Any index above 3 expects a BackstackSnapshotEvent and is true only when its last screen
        // is a ScreenWithoutTitle; an empty snapshot gives false.
        3 -> (obj as Throwable) is FailureException
        else -> (obj as BackstackSnapshotEvent).backstackSnapshot.lastOrNull() is ScreenWithoutTitle
    }

    companion object {
        @JvmField
        val RECOVER_FROM_NO_RESULT = CaptureErrorMapper(0)

        @JvmField
        val LOG_DOCUMENT_CAPTURE_ERROR = CaptureErrorMapper(1)

        @JvmField
        val LOG_NFC_CAPTURE_ERROR = CaptureErrorMapper(2)

        @JvmField
        val IS_FAILURE = CaptureErrorMapper(3)

        @JvmField
        val ENDS_WITH_SCREEN_WITHOUT_TITLE = CaptureErrorMapper(4)
    }
}
