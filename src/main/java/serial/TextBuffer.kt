/*
 * Growable char buffer that appends strings and reads back the first length chars.
 */
package serial

class TextBuffer {
    @JvmField
    var chars: Any = CharArray(16)

    @JvmField
    var length = 0

    fun ensureCapacity(length: Int, extra: Int) {
        val array = chars as CharArray
        // For example, with 16 chars, 10 used and 20 added, max(30, 32) gives 32.
        if (length + extra > array.size) chars = array.copyOf(maxOf(length + extra, array.size * 2))
    }

    fun append(s: String) {
        ensureCapacity(length, s.length)
        s.toCharArray(chars as CharArray, length)
        length += s.length
    }

    override fun toString() = String(chars as CharArray, 0, length)
}
