/*
 * A data class pairing a type with a description; two keys are equal only when both fields match.
 */
package events

data class EventKey(val type: String, val description: String)
