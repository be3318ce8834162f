/*
 * Generic interface whose get returns a value of type T.
 */
package engine

interface Resource<T> {
    fun get(): T
}
