/*
 * Picks a redirect location from status, headers and body, or returns null.
 */
package http

fun interface ResponseHandler {
    fun getRedirectLocation(status: Int, headers: LinkedHashMap<String, String>?, body: String?): String?
}
