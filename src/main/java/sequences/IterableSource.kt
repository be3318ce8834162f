/*
 * Single-method interface returning an iterator over nullable values.
 */
package sequences

fun interface IterableSource {
    fun iterator(): Iterator<Any?>
}
