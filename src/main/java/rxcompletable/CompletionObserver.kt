/*
 * Alias naming RxJava 3's CompletableObserver as CompletionObserver.
 */
package rxcompletable

typealias CompletionObserver = io.reactivex.rxjava3.core.CompletableObserver
