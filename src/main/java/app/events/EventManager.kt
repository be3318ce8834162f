/*
 * Holds an event store that pairs an untyped dao with a lock object.
 */
package app.events

class EventManager(val eventStore: EventStore) {
    class EventStore(val dao: Any) {
        val lock = Any()
    }
}
