/*
 * Reports a channel as closed when its volatile open flag is false.
 */
package app.convert

import app.channels.ChannelInfo

object ChannelUtils {
    @JvmStatic
    fun isClosed(channel: ChannelInfo) = !channel.open
}
