/*
 * Wraps MediaPeriodId values in a set; fromList drops duplicates but keeps first-seen order.
 */
package collect

import source.MediaPeriodId

class MediaPeriodSet(val ids: Set<MediaPeriodId>) {
    companion object {
        @JvmStatic
        fun fromList(list: MediaPeriodList) = MediaPeriodSet(LinkedHashSet(list))
    }
}
