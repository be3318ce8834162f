package appcontext

/** Provides the context. */
fun interface Provider2 {
    fun get(): Any
}
