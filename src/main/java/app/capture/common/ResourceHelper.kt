/*
 * Static helper that disposes a composite; anything added to it later is disposed at once.
 */
package app.capture.common

import io.reactivex.rxjava3.disposables.CompositeDisposable

object ResourceHelper {
    @JvmStatic
    fun release(resources: CompositeDisposable) = resources.dispose()
}
