/*
 * Receives a call's outcome: a response, which may be null, or a failure.
 */
package http

interface Callback {
    fun onResponse(call: Call, response: Format2?)
    fun onFailure(call: Call, t: Throwable?)
}
