package events

import layout.ViewEvent

/** Receives the events a view reports. */
fun interface EventSink {
    fun dispatch(event: ViewEvent)
}
