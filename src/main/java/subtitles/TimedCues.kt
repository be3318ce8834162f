/*
 * Declares indexed event times plus a query returning the cues for a time.
 */
package subtitles

// Event times in microseconds.
interface TimedCues {
    fun getNextEventTimeIndex(timeUs: Long): Int
    fun getEventTimeCount(): Int
    fun getEventTime(index: Int): Long
    fun getCues(timeUs: Long): List<Any?>
}
