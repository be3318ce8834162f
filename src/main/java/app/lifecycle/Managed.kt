package app.lifecycle

/** Something closed when its owner is done with it. */
fun interface ManagedCloseable {
    fun close()
}

/** A gate that releases once [requested] and allowed; [advance] moves it on. */
abstract class ReleaseGate {
    var requested = false

    abstract fun advance()
}

/** An entry refreshed with its owner. */
fun interface ManagedEntry {
    fun refresh()
}

/** Entries by key. */
class EntryMap : LinkedHashMap<Any, ManagedEntry>()

/** Takes a result. */
fun interface ResultConsumer {
    fun accept(result: Any?)
}
