/*
 * Shared error logger that writes through android.util.Log under the Auth tag.
 */
package authcall

import android.util.Log

object AuthLog {
    @JvmField
    val logger = Logger("Auth")

    class Logger(private val tag: String) {
        fun error(message: String) {
            Log.e(tag, message)
        }
    }
}
