/*
 * NO_VALUE is a unique object, told apart by identity from null and from any real value.
 */
package channels

object ChannelMarkers {
    @JvmField
    val NO_VALUE = Any()
}
