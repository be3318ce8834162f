package channels

object ChannelMarkers {
    /** Marks a slot that holds no element. */
    @JvmField
    val NO_VALUE = Any()
}
