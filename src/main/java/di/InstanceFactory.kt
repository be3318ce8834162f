package di

/** Makes a new instance on each call. */
interface InstanceFactory {
    fun get(): Any
}
