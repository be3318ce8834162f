package httputil

object HttpUtil {
    /** An empty body. */
    @JvmField
    val byteArray = ByteArray(0)
}
