package chains

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer

// kind 0: runs first, then emits the items of next; an error of first ends it.
class ObservableConcat(val first: CompletableSource, val next: ObservableSource<*>, val kind: Int) : Observable<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) =
        Completable.wrap(first).andThen(next as ObservableSource<Any>).subscribe(observer)
}
