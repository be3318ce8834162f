package rxoperators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function

/** The source's values, dropping each one whose key (by the selector) equals the previous value's key (kind 0). */
class KeySelectorObservable<T : Any>(
    private val source: ObservableSource<T>,
    private val keySelector: Function<in T, Any?>,
    val kind: Int
) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        Observable.wrap(source).distinctUntilChanged(keySelector).subscribe(observer)
    }
}
