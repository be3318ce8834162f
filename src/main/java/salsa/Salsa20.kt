/*
 * The Salsa20 core: key, input and a 16-byte constant fill a 4x4 word state that is then
 * scrambled; salsa20 adds the starting state back, while hsalsa20 outputs eight of the scrambled
 * words.
 */
package salsa

// 20 rounds, and HSalsa20, over 32-bit little-endian words.
object Salsa20 {
    @JvmField
    val SIGMA: ByteArray = "expand 32-byte k".toByteArray(Charsets.US_ASCII)

    // out: one 64-byte keystream block; input: 16 bytes of nonce and block counter.
    @JvmStatic
    fun salsa20(out: ByteArray, input: ByteArray, key: ByteArray, constant: ByteArray) {
        // key needs 32 bytes, input and constant 16, and out 64, or indexing throws.
        val initial = state(input, key, constant)
        // Scrambles a copy, since initial is added back afterwards.
        val x = rounds(initial.copyOf())
        for (i in 0 until 16) store(out, 4 * i, x[i] + initial[i])
    }

    // out: the 32-byte HSalsa20 subkey for the first 16 bytes of input.
    @JvmStatic
    fun hsalsa20(out: ByteArray, input: ByteArray, key: ByteArray, constant: ByteArray) {
        // No feed-forward here: the scrambled words are output directly.
        val x = rounds(state(input, key, constant))
        // Constant positions come first, then input positions 6 to 9.
        val picked = intArrayOf(0, 5, 10, 15, 6, 7, 8, 9)
        for (i in 0 until 8) store(out, 4 * i, x[picked[i]])
    }

    private fun state(input: ByteArray, key: ByteArray, constant: ByteArray): IntArray {
        val x = IntArray(16)
        for (i in 0 until 4) {
            x[5 * i] = load(constant, 4 * i)
            x[1 + i] = load(key, 4 * i)
            x[6 + i] = load(input, 4 * i)
            x[11 + i] = load(key, 16 + 4 * i)
        }
        return x
    }

    // Ten double rounds: a column round, then a row round.
    private fun rounds(x: IntArray): IntArray {
        repeat(10) {
            quarter(x, 0, 4, 8, 12); quarter(x, 5, 9, 13, 1); quarter(x, 10, 14, 2, 6); quarter(x, 15, 3, 7, 11)
            quarter(x, 0, 1, 2, 3); quarter(x, 5, 6, 7, 4); quarter(x, 10, 11, 8, 9); quarter(x, 15, 12, 13, 14)
        }
        return x
    }

    private fun quarter(x: IntArray, a: Int, b: Int, c: Int, d: Int) {
        // Each line uses the word just changed, so the order matters; Int addition wraps modulo
        // 2^32.
        x[b] = x[b] xor Integer.rotateLeft(x[a] + x[d], 7)
        x[c] = x[c] xor Integer.rotateLeft(x[b] + x[a], 9)
        x[d] = x[d] xor Integer.rotateLeft(x[c] + x[b], 13)
        x[a] = x[a] xor Integer.rotateLeft(x[d] + x[c], 18)
    }

    /**
     * Bytes are signed, so each is masked: byte -1 loads as 0xff.
     */
    private fun load(bytes: ByteArray, offset: Int): Int =
        (bytes[offset].toInt() and 0xff) or ((bytes[offset + 1].toInt() and 0xff) shl 8) or
            ((bytes[offset + 2].toInt() and 0xff) shl 16) or ((bytes[offset + 3].toInt() and 0xff) shl 24)

    private fun store(bytes: ByteArray, offset: Int, value: Int) {
        // ushr moves byte i down and toByte keeps the low 8 bits, so 0x04030201 is stored as 01 02
        // 03 04.
        for (i in 0 until 4) bytes[offset + i] = (value ushr (8 * i)).toByte()
    }
}
