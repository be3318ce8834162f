/*
 * Declares a size plus positional get for any element type, without extending Collection.
 */
package collections

interface IndexedCollection {
    val size: Int

    fun get(index: Int): Any?
}
