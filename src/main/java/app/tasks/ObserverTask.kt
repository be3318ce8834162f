package app.tasks

import app.snapshot.ChangeObserver

/** Delivers an observer's pending change sets (kind 21). */
class ObserverTask(val observer: ChangeObserver, val kind: Int) : Runnable {
    override fun run() {
        when (val pending = observer.pendingChanges.getAndSet(null)) {
            is Set<*> -> observer.notified += pending
            is List<*> -> pending.forEach { observer.notified += it as Set<*> }
        }
    }
}
