package sorting

import subtitles.CueEntry

// kind 11: by cue start time.
class IndexedComparator(val kind: Int) : Comparator<CueEntry> {
    override fun compare(a: CueEntry, b: CueEntry): Int = a.startTimeUs.compareTo(b.startTimeUs)
}
