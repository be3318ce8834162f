package app.listeners

/** A listener in a listener set: the event flags seen since the last iteration, and whether it was released. */
class ListenerEntry(val listener: Any?) {
    val flags = LinkedHashSet<Int>()
    var pendingEvent = false
    var released = false
}
