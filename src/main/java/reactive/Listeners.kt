package reactive

import io.reactivex.rxjava3.disposables.Disposable

/** Receives a single result, or completion without one. */
interface SingleListener {
    fun onSubscribe(disposable: Disposable)
    fun onSuccess(value: Any?)
    fun onError(error: Throwable)
    fun onComplete()
}

/** Receives a stream of values. */
interface StreamListener {
    fun onSubscribe(disposable: Disposable)
    fun onNext(value: Any?)
    fun onError(error: Throwable)
    fun onComplete()
}
