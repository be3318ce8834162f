/*
 * Reads an image's type from a stream, and its orientation using a buffer pool.
 */
package imageparse

import com.bumptech.glide.load.ImageHeaderParser
import pool.BufferPool
import java.io.InputStream

interface HeaderParser {
    fun getType(stream: InputStream): ImageHeaderParser.ImageType

    // -1 when none is found.
    fun getOrientation(stream: InputStream, pool: BufferPool): Int
}
