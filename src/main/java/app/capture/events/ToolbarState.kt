/*
 * Immutable toolbar state whose fields both default, so ToolbarState() hides the back button.
 */
package app.capture.events

data class ToolbarState(val backVisible: Boolean = false, val title: String = "")
