package analytics

import android.os.Bundle

/** Receives analytics events: their parameters and name. */
interface AnalyticsReceiver {
    fun onEvent(config: Bundle, outdata: String)
}
