package app.listeners

/** One event, delivered by calling it with each listener. */
fun interface ListenerEvent {
    fun invoke(listener: Any?)
}
