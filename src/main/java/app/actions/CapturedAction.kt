package app.actions

/** An action bound to a value: 7 dismisses the payload's layout, 8 displays it. */
data class CapturedAction(val value: Any?, val kind: Int)
