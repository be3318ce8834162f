package events

/** An event with the time it took, and optional extra data. */
data class TimedEvent(val key: EventKey, val time: Long, val extra: Any?)
