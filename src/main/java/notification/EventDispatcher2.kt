package notification

// A posted notification: its push message, id and tag.
class EventDispatcher2(val message: Map<String, String>, val id: Int, val tag: String?)
