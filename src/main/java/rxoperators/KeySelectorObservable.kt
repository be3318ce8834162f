package rxoperators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function

// kind 0: drops each value whose key equals the previous value's key.
class KeySelectorObservable<T : Any>(
    private val source: ObservableSource<T>,
    private val keySelector: Function<in T, Any?>,
    val kind: Int
) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        Observable.wrap(source).distinctUntilChanged(keySelector).subscribe(observer)
    }
}
