package app.capture.common

import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Releases subscriptions that a flow holds. */
object ResourceHelper {
    @JvmStatic
    fun release(resources: CompositeDisposable) = resources.dispose()
}
