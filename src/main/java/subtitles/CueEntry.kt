package subtitles

/** A cue with the time span in which it shows. */
class CueEntry(val cue: Cue, val startTimeUs: Long, val endTimeUs: Long)
