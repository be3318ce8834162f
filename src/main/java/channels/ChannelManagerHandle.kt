/*
 * Pairs a channel manager with an optional config; both are held untyped.
 */
package channels

class ChannelManagerHandle(val channelManager: Any, val config: Any?)
