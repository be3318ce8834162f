package app.snapshot

import app.tasks.ObserverTask
import java.util.concurrent.atomic.AtomicReference

/** Runs blocks while observing the state they read. */
class SnapshotObserver {
    val observedScopes = ArrayList<Any>()

    fun <T : Any> observeReads(scope: T, onValueChangedForScope: (T) -> Unit, block: () -> Unit) {
        observedScopes += scope
        block()
    }
}

/** A state object, read in some snapshot phases. */
fun interface TrackedStateObject {
    fun isReadIn(phase: Int): Boolean
}

/** Observes state changes: pending change sets are drained by a task on its executor. */
class ChangeObserver(@JvmField val executor: (Runnable) -> Unit) {
    @JvmField val pendingChanges = AtomicReference<Any?>(null)
    val notified = ArrayList<Set<*>>()

    companion object {
        /** True when a drain task is to be started: changes are pending and none is running. */
        @JvmStatic
        fun drainChanges(observer: ChangeObserver): Boolean = observer.pendingChanges.get() != null
    }
}
