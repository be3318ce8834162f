package app.rxchain

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer

class AndThenObservable<R : Any>(
    private val source: CompletableSource,
    private val next: ObservableSource<R>,
    private val kind: Int,
) : Observable<R>() {
    override fun subscribeActual(observer: Observer<in R>) {
        Completable.wrap(source).andThen(next).subscribe(observer)
    }
}
