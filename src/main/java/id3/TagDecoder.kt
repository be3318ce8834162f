/*
 * Walks the frames of a tag and collects each four-character frame id that the optional predicate
 * accepts, together with the version byte at index 3.
 */
package id3

import metadata.TagMetadata

fun interface FramePredicate {
    fun evaluate(majorVersion: Int, frameId: String): Boolean
}

// With no predicate, all frames are decoded.
class TagDecoder(private val predicate: FramePredicate?) {
    fun decode(size: Int, data: ByteArray): TagMetadata {
        val version = data[3].toInt()
        val frames = ArrayList<String>()
        var offset = 10
        // Stops at the size limit or at a zero byte, which ends the frames. Each frame needs ten
        // header bytes, so with size 30 and empty frames the loop reads frames at 10 and 20 only.
        while (offset + 10 <= size && data[offset] != 0.toByte()) {
            val id = String(data, offset, 4, Charsets.ISO_8859_1)
            // The frame size is a big-endian 32-bit integer taken from bytes 4 to 7 of the frame
            // header.
            val frameSize = ((data[offset + 4].toInt() and 0xff) shl 24) or ((data[offset + 5].toInt() and 0xff) shl 16) or
                ((data[offset + 6].toInt() and 0xff) shl 8) or (data[offset + 7].toInt() and 0xff)
            if (predicate == null || predicate.evaluate(version, id)) frames += id
            // Skips the ten-byte header plus the frame body to reach the next frame.
            offset += 10 + frameSize
        }
        return TagMetadata(version, frames)
    }
}
