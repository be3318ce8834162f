/*
 * Pairs a URL string with its kind: image, video or web page.
 */
package urls

enum class UrlType { IMAGE, VIDEO, WEB_PAGE }

data class UrlInfo(val type: UrlType, val url: String)
