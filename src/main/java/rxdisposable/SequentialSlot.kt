/*
 * Alias naming RxJava 3's SequentialDisposable as SequentialSlot.
 */
package rxdisposable

typealias SequentialSlot = io.reactivex.rxjava3.internal.disposables.SequentialDisposable
