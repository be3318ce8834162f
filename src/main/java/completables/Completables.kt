/*
 * Small Completable subclasses whose subscribeActual builds an equivalent chain from RxJava
 * operators and subscribes the observer to it: a source that completes at once, one that turns
 * chosen errors into completion, one with lifecycle callbacks, and one that either fails or runs
 * an action.
 */
package completables

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate

object CompletableEmpty : Completable() {
    override fun subscribeActual(observer: CompletableObserver) = complete().subscribe(observer)
}

// kind 2: errors that predicate accepts become completion.
class CompletableFlatMap(val source: CompletableSource, val predicate: Predicate<in Throwable>, val kind: Int) : Completable() {
    /**
     * wrap turns the CompletableSource into a Completable; errors that the predicate rejects still
     * reach the observer.
     */
    override fun subscribeActual(observer: CompletableObserver) =
        wrap(source).onErrorComplete(predicate).subscribe(observer)
}

class CompletableWithCallbacks(
    val source: CompletableSource,
    val onSubscribe: Consumer<in Any?>,
    val onError: Consumer<in Throwable>,
    val onComplete: Action,
) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) =
        wrap(source).doOnSubscribe(onSubscribe).doOnError(onError).doOnComplete(onComplete).subscribe(observer)

    fun i(): Observable<Any> = toObservable()
}

// kind 1 fails with value (a Throwable); 2 runs value (an Action) and completes.
class ObservableWithTimeout(val value: Any, val kind: Int) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) = when (kind) {
        // Any kind other than 1 takes the other branch, so there value must be an Action or the
        // cast throws.
        1 -> error(value as Throwable)
        else -> fromAction(value as Action)
    }.subscribe(observer)
}
