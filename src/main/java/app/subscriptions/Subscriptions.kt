/*
 * Keeps a list of tracked channels and, per channel, a polling job and an optional refresh job.
 */
package app.subscriptions

import app.channels.ChannelInfo
import kotlinx.coroutines.Job

data class ChannelState(val channel: ChannelInfo)

class SubscriptionManager {
    @JvmField val pollingJobs = HashMap<ChannelInfo, Job>()
    @JvmField val refreshJobs = HashMap<ChannelInfo, Job>()
    val tracked = ArrayList<ChannelInfo>()

    fun startTracking(channel: ChannelInfo, refresh: Boolean) {
        // Tracking a channel again appends a second list entry, while its map entries are
        // overwritten with new jobs.
        tracked += channel
        pollingJobs[channel] = Job()
        if (refresh) refreshJobs[channel] = Job()
    }
}
