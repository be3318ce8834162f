/*
 * Observable and Completable subclasses that, on each subscription, delegate to a standard RxJava
 * operator: empty, a merge of two sources, fromAction, and ignoreElements on a wrapped source.
 */
package observables

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Action

object EmptyObservable : Observable<Any>() {
    /**
     * The subscriber gets onComplete at once, with no items.
     */
    override fun subscribeActual(observer: Observer<in Any>) = empty<Any>().subscribe(observer)
}

class ObservableMerge(val first: ObservableSource<*>, val second: ObservableSource<*>, val maxConcurrency: Int) : Observable<Any>() {
    /**
     * maxConcurrency bounds how many of the two sources are subscribed at a time; with 1, the
     * second starts only after the first completes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) =
        merge(listOf(first as ObservableSource<Any>, second as ObservableSource<Any>), maxConcurrency).subscribe(observer)
}

class ObservableMapper(val action: Action, val kind: Int) : Observable<Any>() {
    /**
     * Runs the action once per subscriber and then completes; an exception from the action arrives
     * as onError.
     */
    override fun subscribeActual(observer: Observer<in Any>) = fromAction<Any>(action).subscribe(observer)
}

class CompletableSource2(val source: ObservableSource<*>) : Completable() {
    /**
     * Observable.wrap adapts a plain ObservableSource; every item is dropped, and only completion
     * or an error reaches the observer.
     */
    override fun subscribeActual(observer: CompletableObserver) = Observable.wrap(source).ignoreElements().subscribe(observer)
}
