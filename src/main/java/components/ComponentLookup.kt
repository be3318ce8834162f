/*
 * Looks up an object by its class; a lambda can implement it.
 */
package components

fun interface ComponentLookup {
    fun get(type: Class<*>): Any?
}
