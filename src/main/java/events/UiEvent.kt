/*
 * Open class holding one non-null result of any type.
 */
package events

open class UiEvent(val result: Any)
