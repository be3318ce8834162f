package app.events

// Counts pending exposure requests under lock.
class EventDispatcher2 {
    val lock = Any()
    var count = 0
}
