/*
 * Mutable holder for an event type and its argument array, both null until set.
 */
package events

import eventtypes.EventType

class QueuedEvent {
    @JvmField
    var type: EventType? = null

    @JvmField
    var args: Array<Any?>? = null
}
