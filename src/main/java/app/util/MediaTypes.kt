/*
 * Parses a media type string, returning null instead of throwing when it is malformed.
 */
package app.util

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

object MediaTypes {
    @JvmStatic
    fun parse(type: String): MediaType? = type.toMediaTypeOrNull()
}
