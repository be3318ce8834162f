package emitter

import sink.Sink

/** Receives a collected flow: each value through [accept], then completion or an error. */
interface CollectCallbacks : Sink {
    fun onComplete()

    /** False when the error could not be delivered. */
    fun onError(cause: Throwable): Boolean
}
