package inject

/** Provides an instance each time it is asked. */
fun interface InstanceProvider<T> {
    fun get(): T
}
