/*
 * Runs the factory at the first get and returns the cached result on every later call.
 */
package sources

class LazyValue(private val factory: () -> Any?) {
    private val value by lazy(factory)

    fun get(): Any? = value
}
