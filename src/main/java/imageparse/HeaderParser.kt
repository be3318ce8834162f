package imageparse

import com.bumptech.glide.load.ImageHeaderParser
import pool.BufferPool
import java.io.InputStream

/** Reads an image's type and orientation from the start of its data. */
interface HeaderParser {
    fun getType(stream: InputStream): ImageHeaderParser.ImageType

    /** The EXIF orientation, or -1 when none is found. */
    fun getOrientation(stream: InputStream, pool: BufferPool): Int
}
