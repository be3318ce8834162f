package monitor

import futures.RequestListener
import java.util.concurrent.CopyOnWriteArraySet

/** The listeners of capture requests still in flight. */
class RequestMonitor {
    val requestListeners: MutableSet<RequestListener> = CopyOnWriteArraySet()
}
