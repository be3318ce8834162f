package events

/** UI event carrying the [result] of a capture step. */
open class UiEvent(val result: Any)
