// Stand-in for Airship's logger: writes to android.util.Log under the "UALib" tag.
package com.urbanairship

import android.util.Log

object UALog {
    @JvmStatic
    fun e(t: Throwable?, message: () -> String) {
        Log.e("UALib", message(), t)
    }
}
