// Stand-in for the Ixsafen capture SDK's logger: errors go to the Android log.
package com.ixsafen.android.sdk.capture.internal.util.logging

import android.util.Log

class Timber {
    companion object Forest {
        @JvmStatic
        fun e(t: Throwable?, message: String, vararg args: Any?): Int = Log.e("Timber", message.format(*args), t)

        @JvmStatic
        fun e(message: String): Int = Log.e("Timber", message)

        @JvmStatic
        fun e(t: Throwable?): Int = Log.e("Timber", t?.message ?: "", t)
    }
}
