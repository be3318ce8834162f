/*
 * Types for HTTP results; a raw response counts as successful only for codes 200 through 299, so
 * 204 passes and 304 fails.
 */
package http

interface HttpCall

class RawResponse(@JvmField val code: Int) {
    fun isSuccessful() = code in 200..299
}

class HttpResponse(@JvmField val raw: RawResponse, @JvmField val body: Any?)

interface ResponseCallback {
    fun onResponse(call: HttpCall, response: HttpResponse)
    fun onFailure(call: HttpCall, throwable: Throwable)
}
