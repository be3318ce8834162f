/*
 * Declares holders for embedded layouts: a placement by embedded id, an entry bundling both ids, a
 * listener and dismiss and display actions, and a lazily built log message.
 */
package app.embedded

import app.actions.CapturedAction
import app.listeners.LayoutListener

class EmbeddedPlacement(@JvmField val embeddedId: String)

data class EmbeddedEntry(
    val embeddedId: String,
    val instanceId: String,
    val listener: LayoutListener,
    val dismissAction: CapturedAction,
    val displayAction: CapturedAction,
)

object EmbeddedLogMessages {
    @JvmField val NOT_EMBEDDED: () -> String = { "Unable to display layout: presentation is not embedded" }
}
