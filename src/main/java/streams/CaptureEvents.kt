package streams

import io.reactivex.rxjava3.core.Observable

/** The UI events of a capture flow. */
typealias CaptureEvents = Observable<Any>
