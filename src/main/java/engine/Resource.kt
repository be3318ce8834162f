package engine

/** A decoded resource of a load. */
interface Resource<T> {
    fun get(): T
}
