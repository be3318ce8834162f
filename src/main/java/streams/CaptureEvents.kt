/*
 * Names an RxJava observable of untyped events as CaptureEvents.
 */
package streams

import io.reactivex.rxjava3.core.Observable

typealias CaptureEvents = Observable<Any>
