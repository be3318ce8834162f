/*
 * Applies one action to a listener of type T; a lambda can implement it.
 */
package events

fun interface ListenerEvent<T> {
    fun invoke(listener: T)
}
