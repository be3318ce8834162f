/*
 * Supplies a value, possibly null, each time get is called.
 */
package providers

fun interface ValueProvider {
    fun get(): Any?
}
