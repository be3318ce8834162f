package work

import androidx.work.impl.utils.futures.SettableFuture
import workspec.GenerationalWorkId

/** Told when a work finished executing, and whether it needs rescheduling. */
fun interface WorkExecutionListener {
    fun onExecuted(id: GenerationalWorkId, needsReschedule: Boolean)
}

/** Runs works; its [listeners] are called under [lock]. */
class WorkProcessor {
    val lock = Any()
    val listeners: MutableList<WorkExecutionListener> = ArrayList()
}

/** Marks a work result as cancelled. */
object CancelledMarker

/** A running worker and the future of its result. */
class WorkerTask(val resultFuture: SettableFuture<Any?>)

/** The token a started work holds. */
class WorkToken(val id: GenerationalWorkId)

/** Holds a work's id. */
class GenerationalWorkIdHolder(val id: GenerationalWorkId)
