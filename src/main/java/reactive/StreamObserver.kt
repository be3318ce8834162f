/*
 * Observer callbacks for subscription, each value, an error and completion.
 */
package reactive

import io.reactivex.rxjava3.disposables.Disposable

interface StreamObserver {
    fun onSubscribe(d: Disposable)

    fun onNext(o: Any?)

    fun onError(e: Throwable)

    fun onComplete()
}
