package util

import android.os.Looper

object MainThreadCheck {
    /** Throws IllegalStateException off the main thread. */
    @JvmStatic
    fun assertMainThread() {
        check(Looper.getMainLooper().isCurrentThread) { "Not in application's main thread" }
    }
}

object Conditions {
    /** Throws IllegalStateException with [message] when [condition] is false. */
    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        check(condition) { message }
    }
}
