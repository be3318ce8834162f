package inject

/** Makes (or hands out) one kind of instance. */
interface InstanceFactory {
    fun get(): Any
}
