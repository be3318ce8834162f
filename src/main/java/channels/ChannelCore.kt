package channels

/** A channel's state: the callback for elements that were sent but never delivered. */
open class ChannelCore(val onUndelivered: Function1<*, *>?)
