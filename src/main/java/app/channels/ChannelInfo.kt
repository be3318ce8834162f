package app.channels

/** A subscribed channel and whether it is still open. */
data class ChannelInfo(val id: String, val open: Boolean)
