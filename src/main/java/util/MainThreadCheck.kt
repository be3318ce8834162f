/*
 * Two precondition helpers: one fails unless it is called on the main looper's thread, and the
 * other fails when a condition is false. Both throw IllegalStateException with a message.
 */
package util

import android.os.Looper

object MainThreadCheck {
    @JvmStatic
    fun assertMainThread() {
        check(Looper.getMainLooper().isCurrentThread) { "Not in application's main thread" }
    }
}

object Conditions {
    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        check(condition) { message }
    }
}
