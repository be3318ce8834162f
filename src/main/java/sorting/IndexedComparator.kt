package sorting

import subtitles.CueEntry

/** Orders cue entries by start time ([kind] 11 names this order). */
class IndexedComparator(val kind: Int) : Comparator<CueEntry> {
    override fun compare(a: CueEntry, b: CueEntry): Int = a.startTimeUs.compareTo(b.startTimeUs)
}
