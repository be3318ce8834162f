package app.util

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/** Media type parsing. */
object MediaTypes {
    /** The media type, or null when [type] is not one. */
    @JvmStatic
    fun parse(type: String): MediaType? = type.toMediaTypeOrNull()
}
