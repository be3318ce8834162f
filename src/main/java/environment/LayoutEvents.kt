/*
 * A button state singleton with no state, and a gesture event value identified by its string id.
 */
package environment

object ButtonState

data class GestureEvent(val gestureId: String)
