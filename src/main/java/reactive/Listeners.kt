/*
 * Callback contracts for a single-value source and for a stream: a subscription handle, then
 * values, an error or completion.
 */
package reactive

import io.reactivex.rxjava3.disposables.Disposable

interface SingleListener {
    fun onSubscribe(disposable: Disposable)
    fun onSuccess(value: Any?)
    fun onError(error: Throwable)
    fun onComplete()
}

interface StreamListener {
    fun onSubscribe(disposable: Disposable)
    fun onNext(value: Any?)
    fun onError(error: Throwable)
    fun onComplete()
}
