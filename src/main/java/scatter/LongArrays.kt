/*
 * Shared empty LongArray, used as LongObjectMap's initial keys.
 */
package scatter

object LongArrays {
    @JvmField
    val EMPTY = LongArray(0)
}
