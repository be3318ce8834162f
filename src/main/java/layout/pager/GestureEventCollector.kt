/*
 * Forwards the given gesture event unchanged into the store's tag event flow.
 */
package layout.pager

import environment.GestureEvent

internal suspend fun ButtonOwner.collectGestureEvent(event: GestureEvent) {
    store.tags.events.emit(event)
}
