/*
 * Peeks ahead through an in-memory byte array, copying bytes out or skipping them while a cursor
 * moves forward.
 */
package extractor

import java.io.EOFException

class PeekableInput(private val bytes: ByteArray) {
    var peekPosition = 0

    fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
        if (peekPosition + length > bytes.size) {
            // Reaching the end counts as a soft end only when the cursor sits exactly at the end.
            // With 10 bytes, peeking 4 at position 10 returns false, but peeking 4 at position 8
            // throws.
            if (allowEndOfInput && peekPosition == bytes.size) return false
            throw EOFException()
        }
        System.arraycopy(bytes, peekPosition, target, offset, length)
        peekPosition += length
        return true
    }

    fun advancePeek(length: Int, allowEndOfInput: Boolean): Boolean {
        if (peekPosition + length > bytes.size) {
            if (allowEndOfInput && peekPosition == bytes.size) return false
            throw EOFException()
        }
        peekPosition += length
        return true
    }
}
