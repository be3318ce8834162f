/*
 * Keeps listeners in a copy-on-write set, so a duplicate add keeps one entry and iteration sees a
 * snapshot.
 */
package monitor

import futures.RequestListener
import java.util.concurrent.CopyOnWriteArraySet

class RequestMonitor {
    val requestListeners: MutableSet<RequestListener> = CopyOnWriteArraySet()
}
