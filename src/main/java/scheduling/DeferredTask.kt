package scheduling

import android.os.Bundle
import app.adapters.ObjectAdapter
import app.internal.AnalyticsHost

// kind 23: logs the event with the adapter's host.
class DeferredTask(val target: Any?, val first: Any?, val second: Any?, val kind: Int) : Runnable {
    override fun run() {
        ((target as ObjectAdapter).wrapped as AnalyticsHost).logEventNow(first as String, second as Bundle?)
    }
}
