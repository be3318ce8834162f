package player

/** The player as the period tracker sees it: its position and the index of the period playing. */
interface MediaPeriodController {
    fun currentTime(): Long
    fun currentPeriodIndex(): Int
}
