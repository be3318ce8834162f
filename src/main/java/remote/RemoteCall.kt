package remote

// A call run on a connected Play services client; the result goes to the completion source.
fun interface TagRegistry {
    fun accept(client: Any?, source: Any?)
}

typealias ListenerNotifier = listeners.ListenerNotifier
