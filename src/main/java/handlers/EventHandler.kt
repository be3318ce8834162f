package handlers

import environment.GestureEvent

/** Handles a gesture on a layout view. */
fun interface EventHandler {
    fun handle(event: GestureEvent)
}
