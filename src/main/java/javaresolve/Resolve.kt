package javaresolve

/** The parts a Java type resolver is built from. */
class ResolverComponents

/** Finds the type parameters in scope. */
fun interface TypeParameterLookup {
    fun find(name: String): Any?
}
