package dash

import source.DashSource
import timing.Assertions

/** Resolves a DASH source's time offset from network time. */
class OffsetCallback(@JvmField val payload: DashSource) {
    fun applyTiming() = payload.onTimeOffsetResolved(Assertions.elapsedRealtimeOffsetMs)
}
