/*
 * Calls the factory on the first get, then returns that same cached result.
 */
package inject

class SingletonProvider(private val factory: () -> Any?) : InstanceProvider<Any?> {
    private val instance by lazy { factory() }

    override fun get(): Any? = instance
}
