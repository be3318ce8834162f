package reactive

import io.reactivex.rxjava3.disposables.Disposable

/** Observes a stream of items: subscription, items, then one terminal event. */
interface StreamObserver {
    fun onSubscribe(d: Disposable)

    fun onNext(o: Any?)

    fun onError(e: Throwable)

    fun onComplete()
}
