package requests

import android.net.Uri
import shared.RequestAuth

/** An HTTP request. */
data class Request(
    val url: Uri?,
    val method: String,
    val auth: RequestAuth? = null,
    val body: String? = null,
    val headers: Map<String, String> = emptyMap(),
    val followRedirects: Boolean = true,
)

/** Turns a response into a value. */
fun interface ResponseParser {
    fun parse(status: Int, headers: Map<String, String>, body: String?): Any?
}

/** A response: its status, headers and parsed value. */
data class Response(val status: Int, val headers: Map<String, String>, val value: Any?)

/** A response, and whether the request should be sent again. */
data class RequestResult(val shouldRetry: Boolean, val response: Response)

/** A request that could not be made. */
class RequestException(message: String, cause: Throwable? = null) : Exception(message, cause)
