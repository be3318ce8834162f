/*
 * Minimal snapshot-observation types. SnapshotObserver records each scope passed to observeReads
 * and then runs the block at once. ChangeObserver keeps one pending-changes slot, and drainChanges
 * returns true while that slot holds a value.
 */
package app.snapshot

import app.tasks.ObserverTask
import java.util.concurrent.atomic.AtomicReference

class SnapshotObserver {
    val observedScopes = ArrayList<Any>()

    fun <T : Any> observeReads(scope: T, onValueChangedForScope: (T) -> Unit, block: () -> Unit) {
        // Scopes are appended unconditionally, so observing the same scope twice leaves it in the
        // list twice.
        observedScopes += scope
        block()
    }
}

fun interface TrackedStateObject {
    fun isReadIn(phase: Int): Boolean
}

class ChangeObserver(@JvmField val executor: (Runnable) -> Unit) {
    @JvmField val pendingChanges = AtomicReference<Any?>(null)
    val notified = ArrayList<Set<*>>()

    companion object {
        @JvmStatic
        fun drainChanges(observer: ChangeObserver): Boolean = observer.pendingChanges.get() != null
    }
}
