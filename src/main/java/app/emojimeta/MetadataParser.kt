package app.emojimeta

import java.nio.ByteBuffer

object MetadataParser {
    /** Reads the emoji metadata table of a font file: here its size in bytes. */
    @JvmStatic
    fun parse(buffer: ByteBuffer): Any = buffer.remaining()
}
