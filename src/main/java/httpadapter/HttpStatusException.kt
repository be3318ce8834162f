package httpadapter

import http.HttpResponse

/** An HTTP response whose status is not successful. */
class HttpStatusException(val response: HttpResponse) : RuntimeException("HTTP ${response.raw.code}") {
    val code: Int get() = response.raw.code
}
