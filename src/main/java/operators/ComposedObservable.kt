/*
 * An Observable that, on each subscription, wraps source as an Observable, applies transformer to
 * it and subscribes the observer to the result, so every subscriber gets a fresh composition.
 */
package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Observer

class ComposedObservable(val source: ObservableSource<*>, val transformer: ObservableTransformer<Any, Any>, val mode: Int) : Observable<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) =
        wrap(source as ObservableSource<Any>).compose(transformer).subscribe(observer)
}
