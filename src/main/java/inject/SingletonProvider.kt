package inject

/** Creates its instance on the first get and returns that same instance afterwards. */
class SingletonProvider(private val factory: () -> Any?) : InstanceProvider<Any?> {
    private val instance by lazy { factory() }

    override fun get(): Any? = instance
}
