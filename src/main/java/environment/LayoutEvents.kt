package environment

/** Reported when a button's state is to be collected. */
object ButtonState

/** A gesture on a layout view, with the gesture's id. */
data class GestureEvent(val gestureId: String)
