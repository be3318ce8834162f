/*
 * A Runnable that atomically takes and clears the observer's pending changes and records them in
 * notified: either one Set, or each Set in a List.
 */
package app.tasks

import app.snapshot.ChangeObserver

// kind 21: delivers the observer's pending change sets.
class ObserverTask(val observer: ChangeObserver, val kind: Int) : Runnable {
    override fun run() {
        // getAndSet(null) clears the slot, so each pending value is recorded once; a null or any
        // other type adds nothing.
        when (val pending = observer.pendingChanges.getAndSet(null)) {
            is Set<*> -> observer.notified += pending
            is List<*> -> pending.forEach { observer.notified += it as Set<*> }
        }
    }
}
