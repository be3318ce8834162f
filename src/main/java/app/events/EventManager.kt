package app.events

/** Airship's analytics event manager; its store guards the event DAO with a lock. */
class EventManager(val eventStore: EventStore) {
    class EventStore(val dao: Any) {
        val lock = Any()
    }
}
