// Stand-in for Airship's logger: android.util.Log under the "UALib" tag.
package com.urbanairship

import android.util.Log

/**
 * Each call logs and evaluates its message here, whereas Airship's UALog first checks the
 * configured log level.
 */
object UALog {
    @JvmStatic
    fun e(t: Throwable?, message: () -> String) {
        Log.e("UALib", message(), t)
    }

    @JvmStatic
    fun e(t: Throwable?, message: String) {
        Log.e("UALib", message, t)
    }

    @JvmStatic
    fun d(t: Throwable?, message: String, vararg args: Any?) {
        Log.d("UALib", String.format(message, *args), t)
    }

    @JvmStatic
    fun d(message: String, vararg args: Any?) {
        Log.d("UALib", String.format(message, *args))
    }

    @JvmStatic
    fun i(t: Throwable?, message: () -> String) {
        Log.i("UALib", message(), t)
    }

    @JvmStatic
    fun v(message: String, vararg args: Any?) {
        Log.v("UALib", String.format(message, *args))
    }

    @JvmStatic
    fun v(message: () -> String) {
        Log.v("UALib", message())
    }

    @JvmStatic
    fun e(message: () -> String) {
        Log.e("UALib", message())
    }

    @JvmStatic
    fun w(t: Throwable?, message: () -> String) {
        Log.w("UALib", message(), t)
    }

    @JvmStatic
    fun w(message: String, vararg args: Any?) {
        Log.w("UALib", String.format(message, *args))
    }

    @JvmStatic
    fun e(message: String) {
        Log.e("UALib", message)
    }
}
