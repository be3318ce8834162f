/*
 * A callback that receives an event as a config Bundle plus a string payload.
 */
package analytics

import android.os.Bundle

interface AnalyticsReceiver {
    fun onEvent(config: Bundle, outdata: String)
}
