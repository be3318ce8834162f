package loading

import retry.RetryAction
import java.io.IOException

/** A load in progress. */
interface LoadTask

/** Hears how a load ended. */
interface LoadCallback {
    fun onLoadCompleted(loadingExtraHeaders: LoadTask?, trackSelectionType: Long, trackSelectionMode: Long)
    fun onLoadCanceled(loadingExtraHeaders: LoadTask?, trackSelectionType: Long, trackSelectionMode: Long, isLast: Boolean)
    fun onLoadError(loadingExtraHeaders: LoadTask?, request: IOException?, trackSelectionType: Int): RetryAction
}

object LoadRunner {
    /** Do not load again. */
    @JvmField val NO_RETRY = RetryAction(false, 0)
}
