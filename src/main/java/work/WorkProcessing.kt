/*
 * Small work-processing types: a listener told that work ran and whether it needs rescheduling, a
 * processor holding a lock and an unsynchronized listener list, a cancellation marker, and holders
 * for a result future and generational ids.
 */
package work

import androidx.work.impl.utils.futures.SettableFuture
import workspec.GenerationalWorkId

fun interface WorkExecutionListener {
    fun onExecuted(id: GenerationalWorkId, needsReschedule: Boolean)
}

class WorkProcessor {
    val lock = Any()
    val listeners: MutableList<WorkExecutionListener> = ArrayList()
}

object CancelledMarker

class WorkerTask(val resultFuture: SettableFuture<Any?>)

class WorkToken(val id: GenerationalWorkId)

class GenerationalWorkIdHolder(val id: GenerationalWorkId)
