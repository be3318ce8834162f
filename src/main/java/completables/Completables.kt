package completables

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate

/** Completes at once. */
object CompletableEmpty : Completable() {
    override fun subscribeActual(observer: CompletableObserver) = complete().subscribe(observer)
}

/** [source], with the errors that [predicate] accepts turned into completion ([kind] 2). */
class CompletableFlatMap(val source: CompletableSource, val predicate: Predicate<in Throwable>, val kind: Int) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) =
        wrap(source).onErrorComplete(predicate).subscribe(observer)
}

/** [source], telling [onSubscribe] of each subscription, [onError] of its error and [onComplete] of its completion. */
class CompletableWithCallbacks(
    val source: CompletableSource,
    val onSubscribe: Consumer<in Any?>,
    val onError: Consumer<in Throwable>,
    val onComplete: Action,
) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) =
        wrap(source).doOnSubscribe(onSubscribe).doOnError(onError).doOnComplete(onComplete).subscribe(observer)

    /** This completable as an observable that emits nothing. */
    fun i(): Observable<Any> = toObservable()
}

/** [kind] 1: fails with [value] (a Throwable); 2: runs [value] (an Action) and completes. */
class ObservableWithTimeout(val value: Any, val kind: Int) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) = when (kind) {
        1 -> error(value as Throwable)
        else -> fromAction(value as Action)
    }.subscribe(observer)
}
