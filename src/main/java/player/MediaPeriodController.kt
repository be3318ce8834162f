/*
 * Reports the current playback time and the index of the current period.
 */
package player

interface MediaPeriodController {
    fun currentTime(): Long
    fun currentPeriodIndex(): Int
}
