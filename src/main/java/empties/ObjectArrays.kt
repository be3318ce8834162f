/*
 * One shared zero-length Object array, usable wherever an empty array is needed without a new
 * allocation.
 */
package empties

object ObjectArrays {
    @JvmField
    val EMPTY = arrayOfNulls<Any?>(0)
}
