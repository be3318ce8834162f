package events

/** One event, delivered by calling it with each listener. */
fun interface ListenerEvent<T> {
    fun invoke(listener: T)
}
