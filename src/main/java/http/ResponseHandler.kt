package http

/** Reads what an HTTP response asks for next. */
fun interface ResponseHandler {
    fun getRedirectLocation(status: Int, headers: LinkedHashMap<String, String>?, body: String?): String?
}
