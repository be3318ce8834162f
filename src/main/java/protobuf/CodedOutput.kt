/*
 * Builds protobuf wire bytes in memory: varints in little-endian 7-bit groups, fixed-width
 * little-endian integers, and length-prefixed byte arrays.
 */
package protobuf

import java.io.ByteArrayOutputStream

class CodedOutput {
    private val out = ByteArrayOutputStream()

    fun toByteArray(): ByteArray = out.toByteArray()

    fun writeTag(number: Int, wireType: Int) = writeVarint(((number shl 3) or wireType).toLong())

    fun writeVarint(value: Long) {
        var v = value
        // Example: 300 writes 0xAC then 0x02; a negative value takes ten bytes because ushr shifts
        // in zeros.
        while (v and 0x7FL.inv() != 0L) {
            out.write(((v and 0x7F) or 0x80).toInt())
            v = v ushr 7
        }
        out.write(v.toInt())
    }

    fun writeFixed(value: Long, bytes: Int) {
        for (i in 0 until bytes) out.write((value ushr (8 * i)).toInt() and 0xFF)
    }

    fun writeLengthDelimited(bytes: ByteArray) {
        writeVarint(bytes.size.toLong())
        out.write(bytes)
    }
}
