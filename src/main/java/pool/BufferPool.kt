/*
 * Recycles byte arrays under a lock: get returns the first free buffer of at least the given size,
 * possibly larger, or else a new one.
 */
package pool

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
