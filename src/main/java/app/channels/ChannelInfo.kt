package app.channels

/** A subscribed channel, known by its id; it stays open until closed. */
data class ChannelInfo(val id: String) {
    @Volatile var open = true
}
