package scatter

// One control byte per slot, 8 per Long (slot 0 low); full slots hold 7 hash bits, others the high bit.
object ScatterMaps {
    const val EMPTY = 0x80
    const val SENTINEL = 0xFF

    const val ALL_EMPTY = -0x7f7f7f7f7f7f7f80L

    @JvmField
    val EMPTY_GROUP = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)

    // Entries held before the map grows (7/8 load).
    @JvmStatic
    fun loadedCapacity(capacity: Int): Int = if (capacity == 7) 6 else capacity - capacity / 8

    @JvmStatic
    fun unloadedCapacity(size: Int): Int = if (size == 7) 8 else size + (size - 1) / 7

    // The smallest 2^n - 1 not below n.
    @JvmStatic
    fun normalizeCapacity(n: Int): Int = if (n > 0) -1 ushr Integer.numberOfLeadingZeros(n) else 0
}
