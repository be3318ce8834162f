/*
 * Small lifecycle contracts: a closeable, a request-flagged gate, a refreshable entry, an
 * insertion-ordered entry map and a result consumer.
 */
package app.lifecycle

fun interface ManagedCloseable {
    fun close()
}

abstract class ReleaseGate {
    var requested = false

    abstract fun advance()
}

fun interface ManagedEntry {
    fun refresh()
}

class EntryMap : LinkedHashMap<Any, ManagedEntry>()

fun interface ResultConsumer {
    fun accept(result: Any?)
}
