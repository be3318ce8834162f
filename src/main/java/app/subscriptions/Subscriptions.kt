package app.subscriptions

import app.channels.ChannelInfo
import kotlinx.coroutines.Job

/** The state of a channel subscription. */
data class ChannelState(val channel: ChannelInfo)

/** Tracks channels: their polling and refresh jobs. */
class SubscriptionManager {
    @JvmField val pollingJobs = HashMap<ChannelInfo, Job>()
    @JvmField val refreshJobs = HashMap<ChannelInfo, Job>()
    val tracked = ArrayList<ChannelInfo>()

    fun startTracking(channel: ChannelInfo, refresh: Boolean) {
        tracked += channel
        pollingJobs[channel] = Job()
        if (refresh) refreshJobs[channel] = Job()
    }
}
