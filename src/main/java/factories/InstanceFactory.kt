/*
 * Produces a non-null object on each call; a lambda can implement it.
 */
package factories

fun interface InstanceFactory {
    fun create(): Any
}
