/*
 * Supplies a value on request; the value may be null.
 */
package providers

fun interface ProviderFactory {
    fun get(): Any?
}
