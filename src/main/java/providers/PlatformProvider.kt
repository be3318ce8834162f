package providers

/** Says which platform the channel is on. */
fun interface PlatformProvider {
    fun getPlatform(): Any
}
