package emitter

import sink.Sink

interface CollectCallbacks : Sink {
    fun onComplete()

    // False when the error could not be delivered.
    fun onError(cause: Throwable): Boolean
}
