/*
 * Wraps a listener with an ordered flag set and pending and released markers.
 */
package app.listeners

class ListenerEntry(val listener: Any?) {
    val flags = LinkedHashSet<Int>()
    var pendingEvent = false
    var released = false
}
