package collections

/** A read-only collection read by index. */
interface IndexedCollection {
    val size: Int

    fun get(index: Int): Any?
}
