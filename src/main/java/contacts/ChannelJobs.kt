/*
 * Launches coroutine work per channel: a non-pending launch replaces the tracked current job
 * without cancelling it, and a pending one first joins the channel's current job.
 * ChannelUpdateResult is a plain pair of flags.
 */
package contacts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import operations.ChannelInfo

// Pending jobs wait to run after the current one.
class ChannelJobTracker(private val scope: CoroutineScope, private val work: suspend (ChannelInfo) -> Unit) {
    val channelJobs = HashMap<ChannelInfo, Job>()
    val pendingChannelJobs = HashMap<ChannelInfo, Job>()

    fun launchChannelJob(channel: ChannelInfo, pending: Boolean) {
        val previous = if (pending) channelJobs[channel] else null
        // A pending launch with no current job runs at once, since previous is null.
        val job = scope.launch { previous?.join(); work(channel) }
        (if (pending) pendingChannelJobs else channelJobs)[channel] = job
    }
}

data class ChannelUpdateResult(val pending: Boolean, val launched: Boolean)
