/*
 * Starts collecting constraint updates for a work spec on a given dispatcher and hands back a job
 * that controls that collection.
 */
package constraints

import androidx.work.Logger
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tracking.ConstraintsTracker
import work.WorkSpec

object WorkConstraintsTracking {
    @JvmField
    val tag: String = Logger.tagWithPrefix("WorkConstraintsTracker")

    @JvmStatic
    fun dispatch(
        trackerSource: ConstraintsTracker,
        constraintsInput: WorkSpec,
        dispatcher: CoroutineDispatcher,
        listener: ConstraintsListener
    ): CompletableJob {
        // The new job has no parent and becomes the scope's job, so the launched collector is its
        // child and cancelling the returned job stops the collection.
        return Job().apply {
            CoroutineScope(dispatcher + this)
                .launch {
                    ConstraintsCollector(trackerSource, constraintsInput, listener).collect()
                }
        }
    }
}
