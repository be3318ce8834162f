/*
 * A data class that binds an EventKey to a time and an optional extra value.
 */
package events

data class TimedEvent(val key: EventKey, val time: Long, val extra: Any?)
