/*
 * Static check of a channel's active flag, callable from Java.
 */
package channels

import operations.ChannelInfo

object ChannelStates {
    @JvmStatic
    fun isActive(channel: ChannelInfo): Boolean = channel.active
}
