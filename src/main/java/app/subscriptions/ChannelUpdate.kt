package app.subscriptions

/** An update sent over a channel subscription's message channel. */
class ChannelUpdate
