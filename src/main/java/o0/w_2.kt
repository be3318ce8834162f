/*
 * A small map kept in parallel key and value arrays, with one control byte per slot packed eight
 * to a long. Lookup is a linear scan for a taken slot with an equal key. d claims a slot for a key
 * and leaves the caller to store the value. Removal marks the slot deleted, so later inserts can
 * reuse it.
 */
package o0

// a: a byte per slot (<0x80 taken, 0x80 empty, 0xFE deleted) + sentinel; b keys, c values.
class w_2<K, V> {
    @JvmField var a = LongArray(2) { EMPTY_WORD }
    @JvmField var b = arrayOfNulls<Any?>(7)
    @JvmField var c = arrayOfNulls<Any?>(7)

    init { mark(7, 0xff) }

    /**
     * Slot s lives in word s/8 at byte s%8; for example, slot 10 is byte 2 of a[1], bits 16 to 23.
     */
    private fun byteAt(slot: Int) = ((a[slot shr 3] ushr ((slot and 7) * 8)) and 0xff).toInt()

    private fun mark(slot: Int, value: Int) {
        val shift = (slot and 7) * 8
        // The old byte is cleared first, so writing 0 for taken can replace an empty or deleted
        // mark.
        a[slot shr 3] = (a[slot shr 3] and (0xffL shl shift).inv()) or (value.toLong() shl shift)
    }

    /**
     * Only taken slots count; otherwise find(null) would match an empty or deleted slot, whose key
     * is also null.
     */
    private fun find(key: Any?) = b.indices.firstOrNull { byteAt(it) < 0x80 && b[it] == key } ?: -1

    // The slot of key, or the inverse of a newly taken slot for it.
    fun d(key: Any?): Int {
        val found = find(key)
        if (found >= 0) return found
        // Empty and deleted marks are both 0x80 or above, so the first free or deleted slot is
        // reused.
        var slot = b.indices.firstOrNull { byteAt(it) >= 0x80 }
        if (slot == null) {
            grow()
            slot = b.indices.first { byteAt(it) >= 0x80 }
        }
        mark(slot, 0)
        b[slot] = key
        // Only the key is written; the caller stores the value at c[slot.inv()]. For example, a
        // new slot 2 is returned as -3, so a negative result means the key is new.
        return slot.inv()
    }

    private fun grow() {
        val oldA = a
        val oldKeys = b
        val oldValues = c
        // 7 slots grow to 15, then 31. For 15 slots the control array gets (15+1)/8+1 = 3 words,
        // enough for every slot plus the sentinel byte at index capacity.
        val capacity = oldKeys.size * 2 + 1
        a = LongArray((capacity + 1) / 8 + 1) { EMPTY_WORD }
        b = arrayOfNulls(capacity)
        c = arrayOfNulls(capacity)
        mark(capacity, 0xff)
        for (i in oldKeys.indices) {
            // Reads the old control bytes directly, because byteAt now reads the new array. Only
            // taken slots are carried over, so deleted ones disappear. On the fresh table d always
            // claims a new slot, whose inverse is the target index.
            if (((oldA[i shr 3] ushr ((i and 7) * 8)) and 0xff) < 0x80) c[d(oldKeys[i]).inv()] = oldValues[i]
        }
    }

    // get(key)
    @Suppress("UNCHECKED_CAST")
    fun e(key: Any?): V? = find(key).let { if (it < 0) null else c[it] as V? }

    // remove(key)
    fun g(key: Any?) {
        find(key).let { if (it >= 0) h(it) }
    }

    // removeValueAt(index)
    fun h(index: Int) {
        // The deleted mark rather than the empty one, so d can still reuse the slot.
        mark(index, 0xfe)
        b[index] = null
        c[index] = null
    }

    private companion object {
        const val EMPTY_WORD = -0x7f7f7f7f7f7f7f80L
    }
}
