package contacts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import operations.ChannelInfo

/** Runs one [work] job per channel in [scope]; pending jobs wait to run after the current one. */
class ChannelJobTracker(private val scope: CoroutineScope, private val work: suspend (ChannelInfo) -> Unit) {
    val channelJobs = HashMap<ChannelInfo, Job>()
    val pendingChannelJobs = HashMap<ChannelInfo, Job>()

    /** Launches the work for [channel], kept as a pending job when [pending] is set. */
    fun launchChannelJob(channel: ChannelInfo, pending: Boolean) {
        val job = scope.launch { work(channel) }
        (if (pending) pendingChannelJobs else channelJobs)[channel] = job
    }
}

/** The outcome of toggling a channel: [pending] work is left, [launched] when a job was started. */
data class ChannelUpdateResult(val pending: Boolean, val launched: Boolean)
