package pool

/** Reuses byte buffers: [get] hands out a kept buffer that is big enough, or a new one; [put] keeps one. */
class BufferPool {
    private val free = ArrayList<ByteArray>()

    @Synchronized
    fun get(size: Int): ByteArray {
        val index = free.indexOfFirst { it.size >= size }
        return if (index >= 0) free.removeAt(index) else ByteArray(size)
    }

    @Synchronized
    fun put(buffer: ByteArray) {
        free.add(buffer)
    }
}
