package channels

import operations.ChannelInfo

/** Reads the state of preference-center channels. */
object ChannelStates {
    /** Whether [channel] is in use now. */
    @JvmStatic
    fun isActive(channel: ChannelInfo): Boolean = channel.active
}
