/*
 * Attaches start and end times to a cue; IndexedComparator orders entries by start time.
 */
package subtitles

class CueEntry(val cue: Cue, val startTimeUs: Long, val endTimeUs: Long)
