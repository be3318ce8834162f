/*
 * Holds one shared, zero-length byte array for reuse.
 */
package httputil

object HttpUtil {
    @JvmField
    val byteArray = ByteArray(0)
}
