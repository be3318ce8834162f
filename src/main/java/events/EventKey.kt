package events

/** Names an event by type and description. */
data class EventKey(val type: String, val description: String)
