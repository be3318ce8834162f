/*
 * Action applied to one untyped listener.
 */
package app.listeners

fun interface ListenerEvent {
    fun invoke(listener: Any?)
}
