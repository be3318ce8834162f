/*
 * Emits the single ButtonState event into the store's tag event flow.
 */
package layout.pager

import environment.ButtonState

internal suspend fun ButtonOwner.collectButtonState() {
    store.tags.events.emit(ButtonState)
}
