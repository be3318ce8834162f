package http

import okhttp3.Response

/** An HTTP response: the raw response and its converted body (null when unsuccessful). */
class HttpResponse(val raw: Response, val body: Any?)
