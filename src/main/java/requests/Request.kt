/*
 * Data types for a request (URL, method, optional auth, body and headers, with redirects followed
 * by default), a callback that parses a response, the response itself, and a retry verdict paired
 * with that response.
 */
package requests

import android.net.Uri
import shared.RequestAuth

data class Request(
    val url: Uri?,
    val method: String,
    val auth: RequestAuth? = null,
    val body: String? = null,
    val headers: Map<String, String> = emptyMap(),
    val followRedirects: Boolean = true,
)

fun interface ResponseParser {
    fun parse(status: Int, headers: Map<String, String>, body: String?): Any?
}

data class Response(val status: Int, val headers: Map<String, String>, val value: Any?)

data class RequestResult(val shouldRetry: Boolean, val response: Response)

class RequestException(message: String, cause: Throwable? = null) : Exception(message, cause)
