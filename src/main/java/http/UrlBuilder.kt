/*
 * Holds a URL parsed from input against an optional base; build throws when parse has not run.
 */
package http

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class UrlBuilder {
    private var url: HttpUrl? = null

    fun parse(base: HttpUrl?, input: String) {
        url = base?.resolve(input) ?: input.toHttpUrl()
    }

    fun build(): HttpUrl = checkNotNull(url) { "No URL parsed" }
}
