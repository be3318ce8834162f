/*
 * Fans events out to metrics listeners and records each sent event flag, until the listener set is
 * released.
 */
package app.bridge4

import android.os.SystemClock
import events.ListenerEvent

class EventCollector {
    class Listeners {
        val all = ArrayList<MetricsListener>()
        var released = false
            private set

        fun release() {
            released = true
            all.clear()
        }
    }

    val listeners = Listeners()
    val sent = ArrayList<Int>()

    fun createEventTime() = EventTime(SystemClock.elapsedRealtime())

    fun sendEvent(time: EventTime, eventFlag: Int, event: ListenerEvent<MetricsListener>) {
        // After release, events are dropped and are not recorded in sent.
        if (listeners.released) return
        sent.add(eventFlag)
        // Listeners are called in the order they were added.
        listeners.all.forEach(event::invoke)
    }
}
