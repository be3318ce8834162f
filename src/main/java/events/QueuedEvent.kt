package events

import eventtypes.EventType

/** An event waiting in a queue: its type and arguments. */
class QueuedEvent {
    @JvmField
    var type: EventType? = null

    @JvmField
    var args: Array<Any?>? = null
}
