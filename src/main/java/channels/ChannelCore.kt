/*
 * Open base class keeping an optional one-argument function, onUndelivered, or null.
 */
package channels

open class ChannelCore(val onUndelivered: Function1<*, *>?)
