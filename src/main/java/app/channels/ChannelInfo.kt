/*
 * Channel id with a volatile open flag that starts true; ChannelUtils.isClosed negates it.
 */
package app.channels

data class ChannelInfo(val id: String) {
    @Volatile var open = true
}
