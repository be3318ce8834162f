package app.sink

import java.io.Serializable

/** Receives an activity result with the request it answers. */
fun interface ResultSink {
    fun deliver(resultCode: Int, request: Serializable)
}
