package app.actions

// kind 7 dismisses the payload's layout, 8 displays it.
data class CapturedAction(val value: Any?, val kind: Int)
