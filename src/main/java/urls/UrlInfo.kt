package urls

/** What a URL of a message points at. */
enum class UrlType { IMAGE, VIDEO, WEB_PAGE }

/** A URL of a message and its type. */
data class UrlInfo(val type: UrlType, val url: String)
