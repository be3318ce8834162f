package channels

/** A handle on the push channel manager and its configuration. */
class ChannelManagerHandle(val channelManager: Any, val config: Any?)
