/*
 * Throws IllegalStateException unless called on the main looper's thread, so threads without a
 * looper fail too.
 */
package support

import android.os.Looper

object Threads {
    @JvmStatic
    fun checkMainThread() = check(Looper.myLooper() == Looper.getMainLooper()) { "Not in application's main thread" }
}
