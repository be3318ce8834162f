/*
 * Returns a non-null client object on each invoke.
 */
package remote

fun interface ClientProvider {
    fun invoke(): Any
}
