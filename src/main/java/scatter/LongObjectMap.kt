/*
 * Open-addressing map from Long keys to values: metadata holds a control byte per slot, keys and
 * values are parallel arrays, and lookups and inserts probe linearly from a hashed home slot.
 */
package scatter

open class LongObjectMap {
    @JvmField
    var metadata: LongArray = ScatterMaps.EMPTY_GROUP

    @JvmField
    var keys: LongArray = LongArrays.EMPTY

    @JvmField
    var values: Array<Any?> = empties.ObjectArrays.EMPTY

    @JvmField
    var capacity = 0

    @JvmField
    var size = 0

    @JvmField
    var growthLimit = 0

    // At least 7 slots, rounded up to 2^n - 1, all empty.
    fun initializeStorage(initialCapacity: Int) {
        // For example, 4 becomes 7 and 9 becomes 15; zero or less allocates no slots.
        val newCapacity = if (initialCapacity > 0) maxOf(7, ScatterMaps.normalizeCapacity(initialCapacity)) else 0
        capacity = newCapacity
        if (newCapacity == 0) {
            metadata = ScatterMaps.EMPTY_GROUP
        } else {
            // The slots, the sentinel and 7 cloned bytes, in whole words.
            metadata = LongArray((newCapacity + 15) and 7.inv() shr 3)
            metadata.fill(ScatterMaps.ALL_EMPTY)
            writeByte(newCapacity, ScatterMaps.SENTINEL)
        }
        // With size 0, capacity 7 allows 6 inserts into EMPTY slots, and 15 allows 14.
        growthLimit = ScatterMaps.loadedCapacity(newCapacity) - size
        keys = LongArray(newCapacity)
        values = arrayOfNulls(newCapacity)
    }

    operator fun get(key: Long): Any? {
        val index = findIndex(key)
        return if (index >= 0) values[index] else null
    }

    operator fun set(key: Long, value: Any?) {
        var index = findIndex(key)
        if (index < 0) {
            // Grows before probing, so the slot found belongs to the new table; a new map has
            // capacity 0 and becomes 7 here.
            if (growthLimit <= 0) grow()
            val hash = hash(key)
            // Bits above the low 7 choose the home slot; the low 7 become the slot's tag.
            index = (hash ushr 7) % capacity
            while (byteAt(index) < 128) index = (index + 1) % capacity
            if (byteAt(index) == ScatterMaps.EMPTY) growthLimit--
            writeByte(index, hash and 0x7F)
            keys[index] = key
            size++
        }
        values[index] = value
    }

    private fun findIndex(key: Long): Int {
        if (capacity == 0) return -1
        val hash = hash(key)
        var index = (hash ushr 7) % capacity
        for (step in 0 until capacity) {
            val control = byteAt(index)
            // An EMPTY slot ends the probe chain, so the key is absent.
            if (control == ScatterMaps.EMPTY) return -1
            if (control == (hash and 0x7F) && keys[index] == key) return index
            index = (index + 1) % capacity
        }
        return -1
    }

    private fun grow() {
        val oldMetadata = metadata
        val oldKeys = keys
        val oldValues = values
        val oldCapacity = capacity
        size = 0
        // size restarts at zero because each re-insert below counts it again; 7 slots grow to 15,
        // then to 31.
        initializeStorage(if (oldCapacity == 0) 7 else oldCapacity * 2 + 1)
        for (i in 0 until oldCapacity) {
            if ((oldMetadata[i shr 3] shr ((i and 7) shl 3) and 0xFFL) < 128L) set(oldKeys[i], oldValues[i])
        }
    }

    private fun hash(key: Long): Int {
        // Clears the sign bit so that % gives a non-negative slot; key 0 hashes to 0, giving home
        // slot 0 and tag 0.
        val h = (key xor (key ushr 32)).toInt() * -0x3361d2af
        return (h xor (h shl 16)) and Int.MAX_VALUE
    }

    /**
     * Slot 10 lies in word 10 shr 3 = 1, at bits 16 to 23.
     */
    private fun byteAt(index: Int): Int = (metadata[index shr 3] shr ((index and 7) shl 3) and 0xFFL).toInt()

    private fun writeByte(index: Int, value: Int) {
        val shift = (index and 7) shl 3
        val word = index shr 3
        metadata[word] = metadata[word] and (0xFFL shl shift).inv() or (value.toLong() shl shift)
    }
}
