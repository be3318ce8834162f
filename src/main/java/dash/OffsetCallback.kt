/*
 * applyTiming passes the elapsed-realtime offset read from Assertions to the source's
 * onTimeOffsetResolved.
 */
package dash

import source.DashSource
import timing.Assertions

class OffsetCallback(@JvmField val payload: DashSource) {
    fun applyTiming() = payload.onTimeOffsetResolved(Assertions.elapsedRealtimeOffsetMs)
}
