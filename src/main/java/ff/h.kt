package ff

import io.reactivex.rxjava3.disposables.Disposable

// An Rx observer: e on subscribe, h on each value, b on error, c on completion.
interface h<T> {
    fun e(d: Disposable)
    fun h(o: T)
    fun b(e: Throwable)
    fun c()
}
