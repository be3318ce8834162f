/*
 * Returns a non-null object from get; whether each call makes a new one is up to the
 * implementation.
 */
package di

interface InstanceFactory {
    fun get(): Any
}
