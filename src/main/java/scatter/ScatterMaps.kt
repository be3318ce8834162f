package scatter

/**
 * Scatter-map metadata: one control byte per slot, 8 per Long word (slot 0 in the low byte). A full slot
 * holds 7 hash bits (below 128); [EMPTY] and deleted (0xFE) slots have the high bit set; [SENTINEL] ends the slots.
 */
object ScatterMaps {
    const val EMPTY = 0x80
    const val SENTINEL = 0xFF

    /** Eight empty slots. */
    const val ALL_EMPTY = -0x7f7f7f7f7f7f7f80L

    /** The metadata of a map without storage: a sentinel, then empty slots. */
    @JvmField
    val EMPTY_GROUP = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)

    /** How many entries a map of [capacity] slots holds before it grows (7/8 load). */
    @JvmStatic
    fun loadedCapacity(capacity: Int): Int = if (capacity == 7) 6 else capacity - capacity / 8

    /** The slot count needed to hold [size] entries under the load factor. */
    @JvmStatic
    fun unloadedCapacity(size: Int): Int = if (size == 7) 8 else size + (size - 1) / 7

    /** The smallest 2^n - 1 not below [n]. */
    @JvmStatic
    fun normalizeCapacity(n: Int): Int = if (n > 0) -1 ushr Integer.numberOfLeadingZeros(n) else 0
}
