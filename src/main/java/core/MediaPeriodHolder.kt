/*
 * Mutable state for one media period: the period set, the first, requested and chosen ids, an
 * allocator and the time of the last reset.
 */
package core

import collect.MediaPeriodSet
import player.Allocator
import player.MediaPeriodController
import source.MediaPeriodId

class MediaPeriodHolder {
    var periodSet: MediaPeriodSet? = null
    var firstPeriodId: MediaPeriodId? = null
    var requestedPeriodId: MediaPeriodId? = null
    var periodId: MediaPeriodId? = null
    var allocator: Allocator? = Allocator()
    /**
     * Stays -1 until reset is called, and reset stores the given time as it is.
     */
    var resetTimeMs: Long = -1

    fun reset(timeMs: Long) {
        resetTimeMs = timeMs
    }

    companion object {
        // The period of set that is playing, else first.
        @JvmStatic
        fun create(queue: MediaPeriodController, set: MediaPeriodSet?, first: MediaPeriodId?, allocator: Allocator?): MediaPeriodId? {
            val index = queue.currentPeriodIndex()
            // With ids at period indexes 0, 1 and 2 and a current index of 2, the third id is
            // returned; a null set, or no id at that index, gives first, which may itself be null.
            return set?.ids?.firstOrNull { it.periodIndex == index } ?: first
        }
    }
}
