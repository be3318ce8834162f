/*
 * Declares a single-method supplier returning any value, null included.
 */
package supply

fun interface ValueSupplier {
    fun get(): Any?
}
