package http

/** An HTTP call in flight. */
interface HttpCall

/** The raw status of a response. */
class RawResponse(@JvmField val code: Int) {
    fun isSuccessful() = code in 200..299
}

/** A response: its raw status and its converted body. */
class HttpResponse(@JvmField val raw: RawResponse, @JvmField val body: Any?)

/** Hears how a call ended. */
interface ResponseCallback {
    fun onResponse(call: HttpCall, response: HttpResponse)
    fun onFailure(call: HttpCall, throwable: Throwable)
}
