/*
 * Defines three cold observables that build their RxJava chain only when an observer subscribes.
 */
package streams

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.Callable

class TransformedObservable(val source: ObservableSource<*>, val mapper: Function<Any, Any>, val mode: Int) : Observable<Any>() {
    /**
     * Each subscription subscribes to the source anew; wrap uses the source itself when it is
     * already an Observable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) =
        wrap(source as ObservableSource<Any>).map(mapper).subscribe(observer)
}

class MappedObservable(val source: ObservableSource<*>, val mapper: Function<Any, Any>) : Observable<Any>() {
    /**
     * A mapper result that is not an ObservableSource throws ClassCastException inside flatMap,
     * and that exception reaches the observer as onError.
     */
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) =
        wrap(source as ObservableSource<Any>).flatMap { mapper.apply(it) as ObservableSource<Any> }.subscribe(observer)
}

// mode 0: calls a Callable and emits its value; any other mode runs an Action and completes.
class DeferredObservable(val task: Any, val mode: Int) : Observable<Any>() {
    /**
     * The task is cast at each subscription, so a task that does not match its mode fails then,
     * not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) =
        (if (mode == 0) fromCallable(task as Callable<Any>) else fromAction<Any>(task as Action)).subscribe(observer)
}
