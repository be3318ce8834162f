package collect

import source.MediaPeriodId

/** The periods of a queue, without repeats, in queue order. */
class MediaPeriodSet(val ids: Set<MediaPeriodId>) {
    companion object {
        @JvmStatic
        fun fromList(list: MediaPeriodList) = MediaPeriodSet(LinkedHashSet(list))
    }
}
