package providers

/** Provides a dependency, new or shared as its source decides. */
fun interface ProviderFactory {
    fun get(): Any?
}
