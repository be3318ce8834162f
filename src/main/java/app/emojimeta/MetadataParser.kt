package app.emojimeta

import java.nio.ByteBuffer

object MetadataParser {
    // Returns only the metadata table's size in bytes.
    @JvmStatic
    fun parse(buffer: ByteBuffer): Any = buffer.remaining()
}
