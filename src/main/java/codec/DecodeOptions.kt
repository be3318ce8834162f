/*
 * Each blocks call folds every full 16-byte block into the accumulator: it adds the block plus its
 * high bit, then multiplies by r. Limb i carries weight 2^(13i).
 */
package codec

// Poly1305 over ten 13-bit limbs: r (clamped) from key bytes 0..15, pad from 16..31.
class DecodeOptions(key: ByteArray) {
    @JvmField val buffer = ByteArray(16)
    @JvmField val accumulator = IntArray(10)
    @JvmField val pad = IntArray(8)
    private val r = IntArray(10)
    @JvmField var leftover = 0

    // 1 once the last (padded) block is hashed: it then gets no 2^128 bit.
    @JvmField var isFinal = 0

    init {
        // The key is read as eight little-endian 16-bit words: bytes 0x34, 0x12 give 0x1234. Each
        // limb then takes 13 bits across word edges.
        val t = IntArray(8) { word(key, 2 * it) }
        r[0] = t[0] and 0x1fff
        r[1] = ((t[0] ushr 13) or (t[1] shl 3)) and 0x1fff
        // Narrower masks here, such as 0x1f03 and 0x00ff, apply the clamping Poly1305 requires of
        // r.
        r[2] = ((t[1] ushr 10) or (t[2] shl 6)) and 0x1f03
        r[3] = ((t[2] ushr 7) or (t[3] shl 9)) and 0x1fff
        r[4] = ((t[3] ushr 4) or (t[4] shl 12)) and 0x00ff
        r[5] = (t[4] ushr 1) and 0x1ffe
        r[6] = ((t[4] ushr 14) or (t[5] shl 2)) and 0x1fff
        r[7] = ((t[5] ushr 11) or (t[6] shl 5)) and 0x1f81
        r[8] = ((t[6] ushr 8) or (t[7] shl 8)) and 0x1fff
        r[9] = (t[7] ushr 5) and 0x007f
        for (i in 0 until 8) pad[i] = word(key, 16 + 2 * i)
    }

    fun blocks(offset: Int, length: Int, data: ByteArray) {
        // Limb 9 starts at bit 117, so 1 shl 11 there is 2^128, the bit added to each full block.
        val hibit = if (isFinal != 0) 0 else 1 shl 11
        val h = LongArray(10) { accumulator[it].toLong() }
        var pos = offset
        var bytes = length
        // Only whole blocks are consumed: length 40 hashes two blocks and leaves 8 bytes unread.
        while (bytes >= 16) {
            val t = IntArray(8) { word(data, pos + 2 * it) }
            h[0] += (t[0] and 0x1fff).toLong()
            h[1] += (((t[0] ushr 13) or (t[1] shl 3)) and 0x1fff).toLong()
            h[2] += (((t[1] ushr 10) or (t[2] shl 6)) and 0x1fff).toLong()
            h[3] += (((t[2] ushr 7) or (t[3] shl 9)) and 0x1fff).toLong()
            h[4] += (((t[3] ushr 4) or (t[4] shl 12)) and 0x1fff).toLong()
            h[5] += ((t[4] ushr 1) and 0x1fff).toLong()
            h[6] += (((t[4] ushr 14) or (t[5] shl 2)) and 0x1fff).toLong()
            h[7] += (((t[5] ushr 11) or (t[6] shl 5)) and 0x1fff).toLong()
            h[8] += (((t[6] ushr 8) or (t[7] shl 8)) and 0x1fff).toLong()
            h[9] += ((t[7] ushr 5) or hibit).toLong()

            // d = h * r modulo 2^130 - 5: limbs past the top wrap around times 5.
            val d = LongArray(10)
            var c = 0L
            for (i in 0 until 10) {
                var sum = c
                for (j in 0 until 10) {
                    // For j > i the term lands at limb i + 10, worth 2^130 times 2^(13i), which is
                    // 5 times 2^(13i) modulo the prime.
                    sum += if (j <= i) h[j] * r[i - j] else h[j] * 5 * r[i - j + 10]
                }
                c = sum ushr 13
                d[i] = sum and 0x1fff
            }
            // The carry out of limb 9 is worth 2^130, so it comes back into limb 0 times 5, and
            // any spill goes to limb 1.
            c = c * 5 + d[0]
            d[0] = c and 0x1fff
            d[1] += c ushr 13
            d.copyInto(h)
            pos += 16
            bytes -= 16
        }
        for (i in 0 until 10) accumulator[i] = h[i].toInt()
    }

    private fun word(bytes: ByteArray, offset: Int) =
        (bytes[offset].toInt() and 0xff) or ((bytes[offset + 1].toInt() and 0xff) shl 8)
}
