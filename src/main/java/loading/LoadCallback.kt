/*
 * Declares load lifecycle callbacks in which onLoadError returns a RetryAction;
 * LoadRunner.NO_RETRY is one shared RetryAction built from false and 0.
 */
package loading

import retry.RetryAction
import java.io.IOException

interface LoadTask

interface LoadCallback {
    fun onLoadCompleted(loadingExtraHeaders: LoadTask?, trackSelectionType: Long, trackSelectionMode: Long)
    fun onLoadCanceled(loadingExtraHeaders: LoadTask?, trackSelectionType: Long, trackSelectionMode: Long, isLast: Boolean)
    fun onLoadError(loadingExtraHeaders: LoadTask?, request: IOException?, trackSelectionType: Int): RetryAction
}

object LoadRunner {
    @JvmField val NO_RETRY = RetryAction(false, 0)
}
