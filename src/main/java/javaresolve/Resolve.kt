/*
 * Declares an empty ResolverComponents class and a single-method lookup that finds a value by
 * name.
 */
package javaresolve

class ResolverComponents

fun interface TypeParameterLookup {
    fun find(name: String): Any?
}
