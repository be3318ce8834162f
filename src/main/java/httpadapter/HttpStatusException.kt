/*
 * An exception carrying an HTTP response, with its status code in the message.
 */
package httpadapter

import http.HttpResponse

class HttpStatusException(val response: HttpResponse) : RuntimeException("HTTP ${response.raw.code}") {
    val code: Int get() = response.raw.code
}
