package publishing

/** Hands reporting events, with where they happened, to the analytics. */
fun interface EventPublisher {
    fun publish(event: Any, context: Any?)
}
