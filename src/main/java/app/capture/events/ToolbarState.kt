package app.capture.events

/** What the capture toolbar shows: a back button or not, and a title. */
data class ToolbarState(val backVisible: Boolean = false, val title: String = "")
