/*
 * A cursor over a fixed-size array: each read moves position on, and reading past the end throws.
 */
package bytes

// Reads big-endian values.
class ByteReader(size: Int) {
    val data = ByteArray(size)
    var position = 0
        private set

    fun setPosition(position: Int) {
        this.position = position
    }

    fun skipBytes(count: Int) {
        position += count
    }

    /**
     * The 0xff mask makes a byte 0x80 read as 128, not -128.
     */
    private fun next() = data[position++].toInt() and 0xff

    fun readUnsignedInt24(): Int = (next() shl 16) or (next() shl 8) or next()

    // 28 bits stored 7 to a byte.
    fun readSynchSafeInt(): Int = (next() shl 21) or (next() shl 14) or (next() shl 7) or next()
}
