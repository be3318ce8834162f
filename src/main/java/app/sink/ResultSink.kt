/*
 * A one-method callback that receives an integer result code and a Serializable request.
 */
package app.sink

import java.io.Serializable

fun interface ResultSink {
    fun deliver(resultCode: Int, request: Serializable)
}
