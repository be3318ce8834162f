/*
 * Collects capture request options, each with a priority. Setting a key again replaces both its
 * value and priority but keeps its original insertion order.
 */
package app.config

import android.hardware.camera2.CaptureRequest
import androidx.camera.core.impl.W_2

class CaptureOptionsBuilder {
    val options = LinkedHashMap<CaptureRequest.Key<*>, Pair<Any?, W_2>>()

    fun <T> setOption(key: CaptureRequest.Key<T>, value: T, priority: W_2) {
        options[key] = value to priority
    }
}
