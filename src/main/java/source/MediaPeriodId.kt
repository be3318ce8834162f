package source

/** Names one period of the media timeline. */
data class MediaPeriodId(val uid: Any, val periodIndex: Int)
