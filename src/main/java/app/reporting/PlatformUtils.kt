package app.reporting

object PlatformUtils {
    @JvmStatic
    fun asString(platform: Int): String = when (platform) {
        1 -> "amazon"
        2 -> "android"
        else -> "unknown"
    }
}
