/*
 * Supplier that returns an untyped value on each call.
 */
package appcontext

fun interface Provider2 {
    fun get(): Any
}
